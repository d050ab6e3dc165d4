// Stand-in for Minecraft 1.15.2: net.minecraft.inventory.container.INamedContainerProvider, holding only what the mod calls.
package net.minecraft.inventory.container;

public interface INamedContainerProvider {
}

// Stand-in for Minecraft 1.15.2: net.minecraft.inventory.container.IContainerListener, holding only what the mod calls.
package net.minecraft.inventory.container;

public interface IContainerListener {
}

// Stand-in for Minecraft 1.15.2: net.minecraft.util.IItemProvider, holding only what the mod calls.
package net.minecraft.util;

public interface IItemProvider {
}

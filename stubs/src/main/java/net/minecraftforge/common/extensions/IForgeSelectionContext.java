// Stand-in for Minecraft 1.15.2: net.minecraftforge.common.extensions.IForgeSelectionContext, holding only what the mod calls.
package net.minecraftforge.common.extensions;

public interface IForgeSelectionContext {
}

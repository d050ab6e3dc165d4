// Stand-in for Minecraft 1.15.2: net.minecraft.util.math.shapes.ISelectionContext, holding only what the mod calls.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}

// Stand-in for Minecraft 1.15.2: net.minecraft.world.dimension.DimensionType, holding only what the mod calls.
package net.minecraft.world.dimension;

public class DimensionType {
}

// Stand-in for Minecraft 1.15.2: net.minecraft.world.dimension.NetherDimension, holding only what the mod calls.
package net.minecraft.world.dimension;

public class NetherDimension {
}

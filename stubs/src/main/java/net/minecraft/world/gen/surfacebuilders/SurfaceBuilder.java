// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.surfacebuilders.SurfaceBuilder, holding only what the mod calls.
package net.minecraft.world.gen.surfacebuilders;

public class SurfaceBuilder<T> {
}

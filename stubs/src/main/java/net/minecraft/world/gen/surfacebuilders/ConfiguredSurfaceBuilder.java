// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder, holding only what the mod calls.
package net.minecraft.world.gen.surfacebuilders;

public class ConfiguredSurfaceBuilder<T> {
}

// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.placement.NoPlacementConfig, holding only what the mod calls.
package net.minecraft.world.gen.placement;

public class NoPlacementConfig implements IPlacementConfig {
}

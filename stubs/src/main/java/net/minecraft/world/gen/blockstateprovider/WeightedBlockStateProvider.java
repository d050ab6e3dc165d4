// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.blockstateprovider.WeightedBlockStateProvider, holding only what the mod calls.
package net.minecraft.world.gen.blockstateprovider;

public class WeightedBlockStateProvider {
}

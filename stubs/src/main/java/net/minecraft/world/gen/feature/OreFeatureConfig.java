// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.feature.OreFeatureConfig, holding only what the mod calls.
package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockState;

public class OreFeatureConfig implements IFeatureConfig {
    public final FillerBlockType target;
    public final int size;
    public final BlockState state;

    public OreFeatureConfig(FillerBlockType target, BlockState state, int size) {
        this.target = target;
        this.size = size;
        this.state = state;
    }

    /**
     * Only NETHERRACK is declared, and it carries no block test; Minecraft also has NATURAL_STONE.
     */
    public enum FillerBlockType {
        NETHERRACK
    }
}

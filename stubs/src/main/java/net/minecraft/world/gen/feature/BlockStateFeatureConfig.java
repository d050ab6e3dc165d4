// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.feature.BlockStateFeatureConfig, holding only what the mod calls.
package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockState;

public class BlockStateFeatureConfig implements IFeatureConfig {
    public final BlockState field_227270_a_;

    public BlockStateFeatureConfig(BlockState state) {
        this.field_227270_a_ = state;
    }
}

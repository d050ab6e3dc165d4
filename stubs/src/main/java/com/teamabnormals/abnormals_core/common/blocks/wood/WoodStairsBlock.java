// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.common.blocks.wood.WoodStairsBlock, holding only what the mod calls.
package com.teamabnormals.abnormals_core.common.blocks.wood;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.StairsBlock;

public class WoodStairsBlock extends StairsBlock {
    public WoodStairsBlock(BlockState state, Block.Properties properties) {
        super(state, properties);
    }
}

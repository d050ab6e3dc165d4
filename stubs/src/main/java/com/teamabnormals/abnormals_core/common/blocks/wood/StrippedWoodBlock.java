// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.common.blocks.wood.StrippedWoodBlock, holding only what the mod calls.
package com.teamabnormals.abnormals_core.common.blocks.wood;

import net.minecraft.block.Block;
import net.minecraft.block.RotatedPillarBlock;

public class StrippedWoodBlock extends RotatedPillarBlock {
    public StrippedWoodBlock(Block.Properties properties) {
        super(properties);
    }
}

// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.common.blocks.wood.WoodSlabBlock, holding only what the mod calls.
package com.teamabnormals.abnormals_core.common.blocks.wood;

import net.minecraft.block.Block;
import net.minecraft.block.SlabBlock;

public class WoodSlabBlock extends SlabBlock {
    public WoodSlabBlock(Block.Properties properties) {
        super(properties);
    }
}

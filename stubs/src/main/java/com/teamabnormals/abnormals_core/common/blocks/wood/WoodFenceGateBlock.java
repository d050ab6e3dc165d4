// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.common.blocks.wood.WoodFenceGateBlock, holding only what the mod calls.
package com.teamabnormals.abnormals_core.common.blocks.wood;

import net.minecraft.block.Block;

public class WoodFenceGateBlock extends Block {
    public WoodFenceGateBlock(Block.Properties properties) {
        super(properties);
    }
}

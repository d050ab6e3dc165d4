// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.common.blocks.wood.WoodFenceBlock, holding only what the mod calls.
package com.teamabnormals.abnormals_core.common.blocks.wood;

import net.minecraft.block.Block;

public class WoodFenceBlock extends Block {
    public WoodFenceBlock(Block.Properties properties) {
        super(properties);
    }
}

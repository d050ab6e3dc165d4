// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.common.blocks.wood.WoodDoorBlock, holding only what the mod calls.
package com.teamabnormals.abnormals_core.common.blocks.wood;

import net.minecraft.block.Block;

public class WoodDoorBlock extends Block {
    public WoodDoorBlock(Block.Properties properties) {
        super(properties);
    }
}

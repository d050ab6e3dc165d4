// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.common.blocks.wood.WoodTrapDoorBlock, holding only what the mod calls.
package com.teamabnormals.abnormals_core.common.blocks.wood;

import net.minecraft.block.Block;

public class WoodTrapDoorBlock extends Block {
    public WoodTrapDoorBlock(Block.Properties properties) {
        super(properties);
    }
}

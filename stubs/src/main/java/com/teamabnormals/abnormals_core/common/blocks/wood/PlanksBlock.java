// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.common.blocks.wood.PlanksBlock, holding only what the mod calls.
package com.teamabnormals.abnormals_core.common.blocks.wood;

import net.minecraft.block.Block;

public class PlanksBlock extends Block {
    public PlanksBlock(Block.Properties properties) {
        super(properties);
    }
}

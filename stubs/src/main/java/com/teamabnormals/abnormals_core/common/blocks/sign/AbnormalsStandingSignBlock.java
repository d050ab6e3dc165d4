// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.common.blocks.sign.AbnormalsStandingSignBlock, holding only what the mod calls.
package com.teamabnormals.abnormals_core.common.blocks.sign;

import net.minecraft.block.Block;

public class AbnormalsStandingSignBlock extends Block {
    public AbnormalsStandingSignBlock(Block.Properties properties) {
        super(properties);
    }
}

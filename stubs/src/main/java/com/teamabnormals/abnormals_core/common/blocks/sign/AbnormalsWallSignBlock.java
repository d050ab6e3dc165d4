// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.common.blocks.sign.AbnormalsWallSignBlock, holding only what the mod calls.
package com.teamabnormals.abnormals_core.common.blocks.sign;

import net.minecraft.block.Block;

public class AbnormalsWallSignBlock extends Block {
    public AbnormalsWallSignBlock(Block.Properties properties) {
        super(properties);
    }
}

// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.common.blocks.wood.WoodBlock, holding only what the mod calls.
package com.teamabnormals.abnormals_core.common.blocks.wood;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.RotatedPillarBlock;

public class WoodBlock extends RotatedPillarBlock {
    protected final Supplier<Block> strippedBlock;

    public WoodBlock(Supplier<Block> strippedBlock, Block.Properties properties) {
        super(properties);
        this.strippedBlock = strippedBlock;
    }

    public Block getStrippedBlock() {
        return strippedBlock.get();
    }
}

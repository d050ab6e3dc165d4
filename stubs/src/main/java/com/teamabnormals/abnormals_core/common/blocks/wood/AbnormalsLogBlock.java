// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.common.blocks.wood.AbnormalsLogBlock, holding only what the mod calls.
package com.teamabnormals.abnormals_core.common.blocks.wood;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.material.MaterialColor;

public class AbnormalsLogBlock extends RotatedPillarBlock {
    protected final Supplier<Block> strippedBlock;
    protected final MaterialColor verticalColor;

    public AbnormalsLogBlock(Supplier<Block> strippedBlock, MaterialColor verticalColor, Block.Properties properties) {
        super(properties);
        this.strippedBlock = strippedBlock;
        this.verticalColor = verticalColor;
    }

    public Block getStrippedBlock() {
        return strippedBlock.get();
    }
}

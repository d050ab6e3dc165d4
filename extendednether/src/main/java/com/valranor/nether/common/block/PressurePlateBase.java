/*
 * Pressure plate that passes the given sensitivity and properties straight to PressurePlateBlock
 * and adds no behaviour of its own.
 */
package com.valranor.nether.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.PressurePlateBlock;

public class PressurePlateBase extends PressurePlateBlock {
    public PressurePlateBase(Sensitivity sensitivityIn, Block.Properties propertiesIn) {
        super(sensitivityIn, propertiesIn);
    }
}

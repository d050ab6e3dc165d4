/*
 * Subclass of PressurePlateBlock that adds no behavior and passes sensitivity and properties
 * straight to it.
 */
package com.valranor.nether.common.block;

import net.minecraft.block.PressurePlateBlock;

public class PressurePlateBlockBase extends PressurePlateBlock {
    public PressurePlateBlockBase(Sensitivity sensitivityIn, Properties propertiesIn) {
        super(sensitivityIn, propertiesIn);
    }
}

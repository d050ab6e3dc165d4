/*
 * A subclass of StoneButtonBlock that adds no behaviour; it only forwards its properties to the
 * parent constructor.
 */
package com.valranor.nether.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.StoneButtonBlock;

public class StoneButtonBlockBase extends StoneButtonBlock {
    public StoneButtonBlockBase(Block.Properties properties) {
        super(properties);
    }
}

/*
 * Stone button that only passes its properties up to StoneButtonBlock.
 */
package com.valranor.nether.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.StoneButtonBlock;

public class ButtonBase extends StoneButtonBlock {
    public ButtonBase(Block.Properties properties) {
        super(properties);
    }
}

/*
 * WoodButtonBlock subclass that adds nothing; the given properties pass straight to the parent.
 */
package com.valranor.nether.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.WoodButtonBlock;

public class WoodButtonBlockBase extends WoodButtonBlock {

    public WoodButtonBlockBase(Block.Properties properties) {
        super(properties);
    }
}

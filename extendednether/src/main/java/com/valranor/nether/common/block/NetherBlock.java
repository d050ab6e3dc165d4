/*
 * A block subclass that adds nothing to Block.
 */
package com.valranor.nether.common.block;

import net.minecraft.block.Block;

public class NetherBlock extends Block {
    public NetherBlock(Properties properties) {
        super(properties);
    }
}

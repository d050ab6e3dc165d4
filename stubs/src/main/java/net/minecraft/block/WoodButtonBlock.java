// Stand-in for Minecraft 1.15.2: net.minecraft.block.WoodButtonBlock, holding only what the mod calls.
package net.minecraft.block;

public class WoodButtonBlock extends Block {
    protected WoodButtonBlock(Block.Properties properties) {
        super(properties);
    }
}

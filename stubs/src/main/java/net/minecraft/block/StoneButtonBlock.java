// Stand-in for Minecraft 1.15.2: net.minecraft.block.StoneButtonBlock, holding only what the mod calls.
package net.minecraft.block;

public class StoneButtonBlock extends Block {
    protected StoneButtonBlock(Block.Properties properties) {
        super(properties);
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.block.SlabBlock, holding only what the mod calls.
package net.minecraft.block;

public class SlabBlock extends Block {
    public SlabBlock(Block.Properties properties) {
        super(properties);
    }
}

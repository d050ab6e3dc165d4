// Stand-in for Minecraft 1.15.2: net.minecraft.block.TorchBlock, holding only what the mod calls.
package net.minecraft.block;

public class TorchBlock extends Block {
    protected TorchBlock(Block.Properties properties) {
        super(properties);
    }
}

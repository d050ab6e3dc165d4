// Stand-in for Minecraft 1.15.2: net.minecraft.block.WallBlock, holding only what the mod calls.
package net.minecraft.block;

public class WallBlock extends Block {
    public WallBlock(Block.Properties properties) {
        super(properties);
    }
}

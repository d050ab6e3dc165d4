// Stand-in for Minecraft 1.15.2: net.minecraft.block.ContainerBlock, holding only what the mod calls.
package net.minecraft.block;

public abstract class ContainerBlock extends Block implements ITileEntityProvider {
    protected ContainerBlock(Block.Properties properties) {
        super(properties);
    }
}

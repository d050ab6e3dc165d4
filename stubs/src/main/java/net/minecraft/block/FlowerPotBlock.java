// Stand-in for Minecraft 1.15.2: net.minecraft.block.FlowerPotBlock, holding only what the mod calls.
package net.minecraft.block;

public class FlowerPotBlock extends Block {
    private final Block flower;

    public FlowerPotBlock(Block flower, Block.Properties properties) {
        super(properties);
        this.flower = flower;
    }

    public Block func_220276_d() {
        return flower;
    }
}

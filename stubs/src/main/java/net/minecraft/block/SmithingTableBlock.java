// Stand-in for Minecraft 1.15.2: net.minecraft.block.SmithingTableBlock, holding only what the mod calls.
package net.minecraft.block;

public class SmithingTableBlock extends CraftingTableBlock {
    protected SmithingTableBlock(Block.Properties properties) {
        super(properties);
    }
}

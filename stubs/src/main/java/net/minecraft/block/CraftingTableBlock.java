// Stand-in for Minecraft 1.15.2: net.minecraft.block.CraftingTableBlock, holding only what the mod calls.
package net.minecraft.block;

public class CraftingTableBlock extends Block {
    protected CraftingTableBlock(Block.Properties properties) {
        super(properties);
    }
}

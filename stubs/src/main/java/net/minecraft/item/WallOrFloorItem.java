// Stand-in for Minecraft 1.15.2: net.minecraft.item.WallOrFloorItem, holding only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public class WallOrFloorItem extends BlockItem {
    protected final Block field_195947_b;

    public WallOrFloorItem(Block floorBlock, Block wallBlockIn, Item.Properties propertiesIn) {
        super(floorBlock, propertiesIn);
        this.field_195947_b = wallBlockIn;
        field_179220_a.put(wallBlockIn, this);
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.item.WallOrFloorItem, holding only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;

public class WallOrFloorItem extends BlockItem {
    protected final Block field_195947_b;

    public WallOrFloorItem(Block floorBlock, Block wallBlockIn, Item.Properties propertiesIn) {
        super(floorBlock, propertiesIn);
        this.field_195947_b = wallBlockIn;
        field_179220_a.put(wallBlockIn, this);
    }

    @Override
    protected BlockState func_195945_b(BlockItemUseContext context) {
        // Chooses by clicked face only, unlike Minecraft, which tries the looking directions and
        // checks the placement is valid.
        return (context.func_196000_l().func_176740_k() != Direction.Axis.Y ? this.field_195947_b : this.func_179223_d()).func_196258_a(context);
    }
}

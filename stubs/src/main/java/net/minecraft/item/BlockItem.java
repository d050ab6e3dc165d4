// Stand-in for Minecraft 1.15.2: net.minecraft.item.BlockItem, holding only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.NonNullList;

public class BlockItem extends Item {
    private final Block field_150939_a;

    public BlockItem(Block blockIn, Item.Properties builder) {
        super(builder);
        this.field_150939_a = blockIn;
        field_179220_a.put(blockIn, this);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        return this.func_195942_a(new BlockItemUseContext(context));
    }

    public ActionResultType func_195942_a(BlockItemUseContext context) {
        if (!context.func_196011_b()) {
            return ActionResultType.FAIL;
        }
        BlockState blockstate = this.func_195945_b(context);
        if (blockstate == null || !blockstate.func_196955_c(context.func_195991_k(), context.func_195995_a())
                || !context.func_195991_k().func_180501_a(context.func_195995_a(), blockstate, 11)) {
            return ActionResultType.FAIL;
        }
        // One item is always taken here, even in creative mode, unlike Minecraft, which also plays
        // the place sound and runs placement hooks.
        context.func_195996_i().func_190918_g(1);
        return ActionResultType.SUCCESS;
    }

    protected BlockState func_195945_b(BlockItemUseContext context) {
        return this.func_179223_d().func_196258_a(context);
    }

    @Override
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        if (this.func_194125_a(group)) this.field_150939_a.func_149666_a(group, items);
    }

    public Block func_179223_d() {
        return this.field_150939_a;
    }
}

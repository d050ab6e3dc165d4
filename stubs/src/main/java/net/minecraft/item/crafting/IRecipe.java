// Stand-in for Minecraft 1.15.2: net.minecraft.item.crafting.IRecipe, holding only what the mod calls.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public interface IRecipe<C extends IInventory> {
    boolean func_77569_a(C inv, World worldIn);

    ItemStack func_77572_b(C inv);

    boolean func_194133_a(int width, int height);

    ItemStack func_77571_b();

    default ItemStack func_222128_h() {
        // Empty stack here, unlike Minecraft, whose default icon is a crafting table.
        return ItemStack.field_190927_a;
    }

    ResourceLocation func_199560_c();

    IRecipeSerializer<?> func_199559_b();

    IRecipeType<?> func_222127_g();
}

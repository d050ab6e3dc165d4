// Stand-in for Minecraft 1.15.2: net.minecraft.inventory.InventoryHelper, holding only what the mod calls.
package net.minecraft.inventory;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper {
    public static void func_219961_a(World worldIn, BlockPos pos, NonNullList<ItemStack> stacks) {
        for (ItemStack stack : stacks) {
            func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
        }
    }

    public static void func_180173_a(World worldIn, double x, double y, double z, ItemStack stack) {
        if (!stack.func_190926_b()) {
            // Unlike Minecraft, which splits the stack into randomly sized, scattered entities,
            // this spawns one entity at the block centre.
            worldIn.func_217376_c(new ItemEntity(worldIn, x + 0.5D, y + 0.5D, z + 0.5D, stack.func_77979_a(stack.func_190916_E())));
        }
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.dispenser.IDispenseItemBehavior, holding only what the mod calls.
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;

public interface IDispenseItemBehavior {
    ItemStack dispense(IBlockSource source, ItemStack stack);
}

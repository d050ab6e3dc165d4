// Stand-in for Minecraft 1.15.2: net.minecraft.inventory.container.IContainerListener, holding only what the mod calls.
package net.minecraft.inventory.container;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public interface IContainerListener {
    void func_71110_a(Container containerToSend, NonNullList<ItemStack> itemsList);

    void func_71111_a(Container containerToSend, int slotInd, ItemStack stack);

    void func_71112_a(Container containerIn, int varToUpdate, int newValue);
}

// Stand-in for Minecraft 1.15.2: net.minecraft.inventory.Inventory, holding only what the mod calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Inventory implements IInventory {
    private final int slotsCount;
    private final NonNullList<ItemStack> inventoryContents;

    public Inventory(int numSlots) {
        this.slotsCount = numSlots;
        this.inventoryContents = NonNullList.func_191197_a(numSlots, ItemStack.field_190927_a);
    }

    public Inventory(ItemStack... stacksIn) {
        this(stacksIn.length);
        for (int i = 0; i < stacksIn.length; ++i) {
            this.inventoryContents.set(i, stacksIn[i]);
        }
    }

    @Override
    public int func_70302_i_() {
        return this.slotsCount;
    }

    @Override
    public boolean func_191420_l() {
        for (ItemStack itemstack : this.inventoryContents) {
            if (!itemstack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < this.inventoryContents.size() ? this.inventoryContents.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = this.func_70301_a(index);
        if (stack.func_190926_b() || count <= 0) {
            return ItemStack.field_190927_a;
        }
        ItemStack split = stack.func_77979_a(count);
        this.func_70296_d();
        return split;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack itemstack = this.func_70301_a(index);
        if (itemstack.func_190926_b()) {
            return ItemStack.field_190927_a;
        }
        this.inventoryContents.set(index, ItemStack.field_190927_a);
        return itemstack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // A stack larger than the inventory limit is kept whole in this stub, unlike Minecraft,
        // which cuts its count down to that limit.
        this.inventoryContents.set(index, stack);
        this.func_70296_d();
    }

    /**
     * Empty in this stub, unlike Minecraft, whose inventory tells its registered change listeners
     * here.
     */
    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        return true;
    }

    @Override
    public void func_174888_l() {
        this.inventoryContents.clear();
        this.func_70296_d();
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.entity.player.PlayerInventory, holding only what the mod calls.
package net.minecraft.entity.player;

import java.util.Arrays;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerInventory implements IInventory {
    public final PlayerEntity field_70458_d;
    private final ItemStack[] slots = new ItemStack[41];

    public PlayerInventory(PlayerEntity playerIn) {
        this.field_70458_d = playerIn;
        this.func_174888_l();
    }

    public int func_70302_i_() {
        return this.slots.length;
    }

    public boolean func_191420_l() {
        for (ItemStack stack : this.slots) if (!stack.func_190926_b()) return false;
        return true;
    }

    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < this.slots.length ? this.slots[index] : ItemStack.field_190927_a;
    }

    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = this.func_70301_a(index);
        return stack.func_190926_b() ? ItemStack.field_190927_a : stack.func_77979_a(count);
    }

    public ItemStack func_70304_b(int index) {
        ItemStack stack = this.func_70301_a(index);
        if (index >= 0 && index < this.slots.length) this.slots[index] = ItemStack.field_190927_a;
        return stack;
    }

    public void func_70299_a(int index, ItemStack stack) {
        if (index >= 0 && index < this.slots.length) this.slots[index] = stack;
    }

    /**
     * Unlike the game, which first merges into matching stacks and may spread the stack across
     * slots, this puts the whole stack in the first empty main slot (0 to 35) or drops it.
     */
    public void func_191975_a(World worldIn, ItemStack stack) {
        if (worldIn.field_72995_K) return;
        for (int i = 0; i < 36 && !stack.func_190926_b(); ++i) {
            if (this.slots[i].func_190926_b()) {
                this.slots[i] = stack;
                return;
            }
        }
        this.field_70458_d.func_199701_a_(stack);
    }

    public void func_70296_d() {
    }

    public boolean func_70300_a(PlayerEntity player) {
        return player == this.field_70458_d;
    }

    public void func_174888_l() {
        Arrays.fill(this.slots, ItemStack.field_190927_a);
    }
}

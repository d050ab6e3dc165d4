// Stand-in for Minecraft 1.15.2: net.minecraft.inventory.container.Container, holding only what the mod calls.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    private final List<IContainerListener> field_75149_d = new ArrayList<>();
    private final ContainerType<?> field_216965_e;
    public final int field_75152_c;

    protected Container(ContainerType<?> type, int id) {
        this.field_216965_e = type;
        this.field_75152_c = id;
    }

    public ContainerType<?> func_216957_a() {
        return this.field_216965_e;
    }

    protected Slot func_75146_a(Slot slotIn) {
        slotIn.field_75222_d = this.field_75151_b.size();
        this.field_75151_b.add(slotIn);
        return slotIn;
    }

    public Slot func_75139_a(int slotId) {
        return this.field_75151_b.get(slotId);
    }

    public void func_75132_a(IContainerListener listener) {
        if (!this.field_75149_d.contains(listener)) {
            this.field_75149_d.add(listener);
            listener.func_71110_a(this, this.func_75138_a());
            this.func_75142_b();
        }
    }

    public void func_82847_b(IContainerListener listener) {
        this.field_75149_d.remove(listener);
    }

    public NonNullList<ItemStack> func_75138_a() {
        NonNullList<ItemStack> list = NonNullList.func_191196_a();
        for (Slot slot : this.field_75151_b) {
            list.add(slot.func_75211_c());
        }
        return list;
    }

    /**
     * Empty in this stub; Minecraft compares each slot with its last known stack and sends changed
     * ones to the listeners.
     */
    public void func_75142_b() {
    }

    public void func_75130_a(IInventory inventoryIn) {
        this.func_75142_b();
    }

    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        return ItemStack.field_190927_a;
    }

    /**
     * Empty in this stub; Minecraft drops any stack the player still holds on the cursor when the
     * menu closes.
     */
    public void func_75134_a(PlayerEntity playerIn) {
    }

    protected void func_193327_a(PlayerEntity playerIn, World worldIn, IInventory inventoryIn) {
        // Items always go back to the player's inventory here, whereas Minecraft throws them into
        // the world when the player is dead or has left.
        for (int i = 0; i < inventoryIn.func_70302_i_(); ++i) {
            playerIn.field_71071_by.func_191975_a(worldIn, inventoryIn.func_70304_b(i));
        }
    }

    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean flag = false;
        if (stack.func_77985_e()) {
            for (int i = reverseDirection ? endIndex - 1 : startIndex; !stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex); i += reverseDirection ? -1 : 1) {
                Slot slot = this.field_75151_b.get(i);
                ItemStack itemstack = slot.func_75211_c();
                if (!itemstack.func_190926_b() && ItemStack.func_195929_a(stack, itemstack)) {
                    int j = itemstack.func_190916_E() + stack.func_190916_E();
                    int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
                    if (j <= max) {
                        stack.func_190920_e(0);
                        itemstack.func_190920_e(j);
                        slot.func_75218_e();
                        flag = true;
                    } else if (itemstack.func_190916_E() < max) {
                        stack.func_190918_g(max - itemstack.func_190916_E());
                        itemstack.func_190920_e(max);
                        slot.func_75218_e();
                        flag = true;
                    }
                }
            }
        }
        if (!stack.func_190926_b()) {
            for (int i = reverseDirection ? endIndex - 1 : startIndex; reverseDirection ? i >= startIndex : i < endIndex; i += reverseDirection ? -1 : 1) {
                Slot slot = this.field_75151_b.get(i);
                if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
                    int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
                    slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), max)));
                    flag = true;
                    // Minecraft stops after filling the first empty slot; this stub keeps filling
                    // empty slots while items remain.
                    if (stack.func_190926_b()) {
                        break;
                    }
                }
            }
        }
        return flag;
    }

    public abstract boolean func_75145_c(PlayerEntity playerIn);
}

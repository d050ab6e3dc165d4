package com.valranor.nether.common.container;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.CraftResultInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IWorldPosCallable;

/**
 * A two-in, one-out work block container: slots 0 and 1 take the inputs, slot 2 shows the
 * result, and slots 3 to 38 are the player's inventory (27 main slots, then the 9 hotbar slots).
 * Subclasses say which block it belongs to, what the inputs make, and what taking the result
 * costs.
 */
public abstract class AbstractRepairContainer extends Container {
    /**
     * This holds the single result stack that container slot 2 displays.
     */
    protected final CraftResultInventory resultInventory = new CraftResultInventory();
    /**
     * Every change to the two inputs recomputes the result.
     */
    protected final IInventory inputInventory = new Inventory(2) {
        @Override
        public void func_70296_d() {
            super.func_70296_d();
            // Notifying the container sends this inventory to func_75130_a, which recomputes the
            // result.
            AbstractRepairContainer.this.func_75130_a(this);
        }
    };
    protected final IWorldPosCallable worldPosCallable;

    public AbstractRepairContainer(ContainerType<?> type, int id, PlayerInventory playerInventory, IWorldPosCallable worldPosCallable) {
        super(type, id);
        this.worldPosCallable = worldPosCallable;
        this.func_75146_a(new Slot(this.inputInventory, 0, 27, 47));
        this.func_75146_a(new Slot(this.inputInventory, 1, 76, 47));
        // Container slot 2 shows the result inventory's only stack. Nothing can be put into it;
        // taking from it goes through the subclass.
        this.func_75146_a(new Slot(this.resultInventory, 0, 134, 47) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return false;
            }

            @Override
            public boolean func_82869_a(PlayerEntity playerIn) {
                return AbstractRepairContainer.this.canTakeResult(playerIn, this.func_75216_d());
            }

            @Override
            public ItemStack func_190901_a(PlayerEntity thePlayer, ItemStack stack) {
                return AbstractRepairContainer.this.onTakeResult(thePlayer, stack);
            }
        });

        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // Player inventory indices 9 to 35 are the three main rows, drawn on an 18 pixel
                // grid starting at 8,84.
                this.func_75146_a(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; ++column) {
            // Hotbar indices 0 to 8 come last among the container slots, as slots 30 to 38, drawn
            // in a row at y 142.
            this.func_75146_a(new Slot(playerInventory, column, 8 + column * 18, 142));
        }
    }

    protected abstract boolean canTakeResult(PlayerEntity player, boolean hasStack);

    protected abstract ItemStack onTakeResult(PlayerEntity player, ItemStack stack);

    protected abstract boolean isValidBlock(BlockState state);

    /**
     * Puts what the two inputs make into the result slot, or empties it.
     */
    public abstract void updateRepairOutput();

    /**
     * Whether a stack moved in by shift-click goes to the second input rather than the first.
     */
    protected boolean isAddition(ItemStack stack) {
        return false;
    }

    @Override
    public void func_75130_a(IInventory inventoryIn) {
        super.func_75130_a(inventoryIn);
        if (inventoryIn == this.inputInventory) {
            this.updateRepairOutput();
        }
    }

    /**
     * The inputs go back to the player when the screen closes; the result is only a preview and
     * is dropped.
     */
    @Override
    public void func_75134_a(PlayerEntity playerIn) {
        super.func_75134_a(playerIn);
        // This only runs when there is a world position, so the client's copy returns nothing
        // here.
        this.worldPosCallable.func_221486_a((world, pos) -> this.func_193327_a(playerIn, world, this.inputInventory));
    }

    /**
     * Usable while the block is still there and the player is within 8 blocks of its centre.
     * Without a world position (the client's copy) it always stays usable.
     */
    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        // The limit of 64.0 is the squared distance, so it allows 8 blocks.
        return this.worldPosCallable.func_221485_a((world, pos) -> this.isValidBlock(world.func_180495_p(pos)) && playerIn.func_70092_e((double) pos.func_177958_n() + 0.5D, (double) pos.func_177956_o() + 0.5D, (double) pos.func_177952_p() + 0.5D) <= 64.0D, true);
    }

    /**
     * Shift-click: the result goes into the inventory (hotbar last), inputs go back into the
     * inventory, and inventory stacks go into the first input, or the second when isAddition says
     * so.
     */
    @Override
    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        ItemStack moved = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack stack = slot.func_75211_c();
            moved = stack.func_77946_l();
            if (index == 2) {
                // The reverse flag makes the merge start at slot 38 and work downward.
                if (!this.func_75135_a(stack, 3, 39, true)) {
                    return ItemStack.field_190927_a;
                }
                // This passes the moved amount on to the slot's change handling.
                slot.func_75220_a(stack, moved);
            } else if (index == 0 || index == 1) {
                if (!this.func_75135_a(stack, 3, 39, false)) {
                    return ItemStack.field_190927_a;
                }
            } else if (index < 39) {
                int target = this.isAddition(stack) ? 1 : 0;
                if (!this.func_75135_a(stack, target, target + 1, false)) {
                    return ItemStack.field_190927_a;
                }
            }

            if (stack.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // Returning empty when nothing moved ends the repeated shift-click moves.
            if (stack.func_190916_E() == moved.func_190916_E()) {
                return ItemStack.field_190927_a;
            }
            // For slot 2 this goes through onTakeResult, which uses up the inputs.
            slot.func_190901_a(playerIn, stack);
        }
        return moved;
    }
}

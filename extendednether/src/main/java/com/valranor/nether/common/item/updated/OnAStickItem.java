package com.valranor.nether.common.item.updated;

import com.valranor.nether.common.entity.IRideable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * A lure on a stick for riding: holding it lets the rider steer an IRideable mount (the mount's
 * travel checks for it), and using it makes the mount boost. Each boost costs one durability; the
 * last one leaves a fishing rod.
 */
public class OnAStickItem extends Item {
    public OnAStickItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Only on the server, and only while riding an IRideable that accepts the boost: a mount that
     * is already boosting refuses, and the stick is left untouched.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // The client answers pass without touching the stack. Boost and durability happen only on
        // the server.
        if (worldIn.field_72995_K) {
            return ActionResult.func_226250_c_(itemstack);
        }

        Entity mount = playerIn.func_184187_bx();
        // consumeOnAStickItem is called only after both ride checks pass, and its answer alone
        // decides whether durability is spent.
        if (playerIn.func_184218_aH() && mount instanceof IRideable && ((IRideable) mount).consumeOnAStickItem()) {
            itemstack.func_222118_a(1, playerIn, (player) -> player.func_213334_d(handIn));
            // At zero durability the stack is empty. The replacement rod takes over its tag.
            if (itemstack.func_190926_b()) {
                ItemStack rod = new ItemStack(Items.field_151112_aM);
                rod.func_77982_d(itemstack.func_77978_p());
                return ActionResult.func_226248_a_(rod);
            }
            return ActionResult.func_226248_a_(itemstack);
        }
        // Not riding, or the mount refused: pass, with the stack unchanged.
        return ActionResult.func_226250_c_(itemstack);
    }
}

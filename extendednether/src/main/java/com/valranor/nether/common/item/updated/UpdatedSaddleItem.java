/*
 * Saddles pigs and IEquipable entities when a player uses the item on them. A pig must be alive,
 * unsaddled and not a child. It is then saddled, a sound plays and one saddle is used on both
 * sides. An IEquipable must be alive, unsaddled and able to take a saddle. It is saddled and the
 * stack shrunk only on the server, yet true is returned on both sides.
 */
package com.valranor.nether.common.item.updated;

import com.valranor.nether.common.entity.IEquipable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;

public class UpdatedSaddleItem extends Item {
    public UpdatedSaddleItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {
        if (target instanceof PigEntity) {
            PigEntity pig = (PigEntity)target;
            if (pig.func_70089_S() && !pig.func_70901_n() && !pig.func_70631_g_()) {
                pig.func_70900_e(true);
                pig.field_70170_p.func_184148_a(
                        playerIn,
                        pig.func_226277_ct_(),
                        pig.func_226278_cu_(),
                        pig.func_226281_cx_(),
                        SoundEvents.field_187706_dO,
                        SoundCategory.NEUTRAL,
                        0.5F,
                        1.0F);

                stack.func_190918_g(1);
                return true;
            }
        } else if (target instanceof IEquipable && target.func_70089_S()) {
            IEquipable equipable = (IEquipable)target;
            if (!equipable.isSaddled() && equipable.canBeSaddled()) {
                // This client check keeps saddle() and the stack change on the server side. The
                // client still returns true, so it reports the interaction as handled.
                if (!playerIn.field_70170_p.field_72995_K) {
                    equipable.saddle(SoundCategory.NEUTRAL);
                    stack.func_190918_g(1);
                }

                return true;
            }
        }
        // Returning false means the item did not act on this target.
        return false;
    }
}

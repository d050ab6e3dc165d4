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

    /**
     * Pigs are saddled on both sides; IEquipable targets are changed only on the server, though
     * true is returned on both so the client treats the use as handled.
     */
    @Override
    public boolean func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {
        if (target instanceof PigEntity) {
            PigEntity pigentity = (PigEntity)target;
            // Only live, unsaddled adult pigs qualify; one saddle is consumed per success.
            if (pigentity.func_70089_S() && !pigentity.func_70901_n() && !pigentity.func_70631_g_()) {
                pigentity.func_70900_e(true);
                pigentity.field_70170_p.func_184148_a(
                        playerIn,
                        pigentity.func_226277_ct_(),
                        pigentity.func_226278_cu_(),
                        pigentity.func_226281_cx_(),
                        SoundEvents.field_187706_dO,
                        SoundCategory.NEUTRAL,
                        0.5F,
                        1.0F);

                stack.func_190918_g(1);
                return true;
            }
        } else if (target instanceof IEquipable && target.func_70089_S()) {
            IEquipable iequipable = (IEquipable)target;
            if (!iequipable.isSaddled() && iequipable.canBeSaddled()) {
                if (!playerIn.field_70170_p.field_72995_K) {
                    iequipable.saddle(SoundCategory.NEUTRAL);
                    stack.func_190918_g(1);
                }

                return true;
            }
        }
        return false;
    }
}

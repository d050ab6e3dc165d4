// Stand-in for Minecraft 1.15.2: net.minecraft.util.EntityPredicates, holding only what the mod calls.
package net.minecraft.util;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class EntityPredicates {
    public static final Predicate<Entity> field_180132_d = (entity) -> !entity.func_175149_v();

    public static class ArmoredMob implements Predicate<Entity> {
        private final ItemStack field_96567_c;

        public ArmoredMob(ItemStack stack) {
            this.field_96567_c = stack;
        }

        @Override
        public boolean test(Entity entityIn) {
            if (!entityIn.func_70089_S() || !(entityIn instanceof LivingEntity)) {
                return false;
            }
            LivingEntity livingentity = (LivingEntity) entityIn;
            EquipmentSlotType slot = MobEntity.func_184640_d(this.field_96567_c);
            if (!livingentity.func_184582_a(slot).func_190926_b()) {
                return false;
            }
            if (livingentity instanceof MobEntity) {
                return ((MobEntity) livingentity).func_98052_bS();
            }
            // Armor stands are rejected here, whereas the game's predicate accepts them.
            return livingentity instanceof PlayerEntity;
        }
    }
}

/*
 * Static melee helpers for living entities: tryAttack rolls damage from the attacker's attack
 * attribute, hurts the target and, when the hit lands and the attacker is not a child, calls
 * knockback to push the target away with some random spread. The interface also declares a
 * client-only cooldown getter.
 */
package com.valranor.nether.common.entity.monster;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public interface IFlinging {
    @OnlyIn(Dist.CLIENT)
    int getMovementCooldownTicks();

    static boolean tryAttack(LivingEntity attacker, LivingEntity target) {
        float attackDamage = (float) attacker.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        float damage;
        if (!attacker.func_70631_g_() && (int) attackDamage > 0) {
            // For an adult whose damage is at least 1, damage is half the attribute plus a random
            // whole number below it: 6 gives 3 plus 0 to 5, so 3 to 8.
            damage = attackDamage / 2.0F + (float) attacker.field_70170_p.field_73012_v.nextInt((int) attackDamage);
        } else {
            damage = attackDamage;
        }

        boolean hurt = target.func_70097_a(DamageSource.func_76358_a(attacker), damage);
        if (hurt) {
            attacker.func_174815_a(attacker, target);
            if (!attacker.func_70631_g_()) {
                knockback(attacker, target);
            }
        }
        return hurt;
    }

    static void knockback(LivingEntity attacker, LivingEntity target) {
        double knockback = attacker.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111126_e();
        double resistance = target.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e();
        double strength = knockback - resistance;
        if (strength > 0.0D) {
            double dx = target.func_226277_ct_() - attacker.func_226277_ct_();
            double dz = target.func_226281_cx_() - attacker.func_226281_cx_();
            float angle = (float) (attacker.field_70170_p.field_73012_v.nextInt(21) - 10);
            // Push happens only when knockback exceeds the target's resistance; the horizontal
            // part scales that difference by 0.2 to 0.7 along the normalized attacker-to-target
            // direction, turned by a random angle from -10 to 10, and the vertical part is 0 to
            // half of it.
            double horizontalStrength = strength * (double)(attacker.field_70170_p.field_73012_v.nextFloat() * 0.5F + 0.2F);
            Vec3d vec3d = (new Vec3d(dx, 0.0D, dz)).func_72432_b().func_186678_a(horizontalStrength).func_178785_b(angle);
            double verticalStrength = strength * (double) attacker.field_70170_p.field_73012_v.nextFloat() * 0.5D;
            target.func_70024_g(vec3d.field_72450_a, verticalStrength, vec3d.field_72449_c);
            target.field_70133_I = true;
        }
    }
}

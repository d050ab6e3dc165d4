/*
 * Runs shared travel logic for rideable mobs and reports whether a player is steering. If
 * entity.func_70089_S() fails it returns false at once and changes nothing. When the first
 * passenger is a PlayerEntity and both entity checks pass, the mob copies the rider's angles and
 * advances the BoostHelper timer. It then either sets its speed and a forward input through the
 * implementer's getSaddledSpeed and setMovementInput, or only updates its swing fields. Otherwise
 * it restores the default values and passes the caller's vector on.
 */
package com.valranor.nether.common.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;

public interface IRideable {
    boolean consumeOnAStickItem();

    void setMovementInput(Vec3d vec3d);

    float getSaddledSpeed();

    default boolean travel(MobEntity entity, BoostHelper boostHelper, Vec3d travelVector) {
        if (!entity.func_70089_S()) {
            return false;
        }

        // Only the first passenger can steer; an empty list gives null, which fails the instanceof
        // test below.
        Entity controllingPassenger = entity.func_184188_bt().isEmpty() ? null : entity.func_184188_bt().get(0);
        if (entity.func_184207_aI() && entity.func_82171_bF() && controllingPassenger instanceof PlayerEntity) {
            entity.field_70177_z = controllingPassenger.field_70177_z;
            entity.field_70126_B = entity.field_70177_z;
            // The rider's field_70125_A is copied at half strength.
            entity.field_70125_A = controllingPassenger.field_70125_A * 0.5F;

            entity.func_70101_b(entity.field_70177_z, entity.field_70125_A);
            entity.field_70761_aq = entity.field_70177_z;
            entity.field_70759_as = entity.field_70177_z;

            entity.field_70138_W = 1.0F;
            entity.field_70747_aH = entity.func_70689_ay() * 0.1F;

            // The test uses boostTicks from before the increment: with currentBoostTime 20, the
            // boost ends on the call where boostTicks was 21, leaving it at 22.
            if (boostHelper.boosted && boostHelper.boostTicks++ > boostHelper.currentBoostTime) {
                boostHelper.boosted = false;
            }

            if (entity.func_184186_bw()) {
                float speed = this.getSaddledSpeed();
                if (boostHelper.boosted) {
                    // Adds speed times 1.15 times func_76126_a of the elapsed fraction times pi;
                    // for example, speed 0.3 with a factor of 1 becomes 0.645.
                    speed += speed * 1.15F * MathHelper.func_76126_a((float) boostHelper.boostTicks / (float) boostHelper.currentBoostTime * (float) Math.PI);
                }

                entity.func_70659_e(speed);
                // The input is a fixed unit vector along z, so travelVector is ignored on this
                // branch.
                this.setMovementInput(new Vec3d(0.0D, 0.0D, 1.0D));
                entity.field_70716_bi = 0;
            } else {
                entity.field_184618_aE = entity.field_70721_aZ;
                double dx = entity.func_226277_ct_() - entity.field_70169_q;
                double dz = entity.func_226281_cx_() - entity.field_70166_s;
                // The horizontal move since the previous position is scaled by 4 and capped at 1.
                float targetSwing = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;
                if (targetSwing > 1.0F) {
                    targetSwing = 1.0F;
                }

                // The value moves 40% of the remaining gap on each call; toward a target of 1 from
                // 0 it becomes 0.4, then 0.64.
                entity.field_70721_aZ += (targetSwing - entity.field_70721_aZ) * 0.4F;
                entity.field_184619_aG += entity.field_70721_aZ;
                entity.func_213317_d(Vec3d.field_186680_a);
            }

            return true;
        } else {
            // Non-ridden defaults: 0.5 and 0.02, and the caller's vector is used unchanged.
            entity.field_70138_W = 0.5F;
            entity.field_70747_aH = 0.02F;
            this.setMovementInput(travelVector);
            return false;
        }
    }
}

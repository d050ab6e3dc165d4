/*
 * Keeps two hurt-related memories in step with the entity's func_189748_bU damage source. It
 * stores the source and, when that source's func_76346_g entity is living, that entity too; when
 * there is no source it drops only the source. Afterwards it drops the remembered entity once it
 * fails func_70089_S or sits in another world.
 */
package com.valranor.nether.common.entity.ai.brain.sensor;

import com.valranor.nether.common.entity.ai.brain.NetherBrain;
import com.valranor.nether.common.entity.helper.ExtendedMonsterEntity;
import com.google.common.collect.ImmutableSet;

import java.util.Optional;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.brain.sensor.Sensor;
import net.minecraft.util.DamageSource;
import net.minecraft.world.server.ServerWorld;

public class HurtBySensor extends Sensor<LivingEntity> {

    @Override
    public Set<MemoryModuleType<?>> func_220974_a() {
        return ImmutableSet.of(
                MemoryModuleType.field_220957_r,
                MemoryModuleType.field_220958_s
        );
    }

    @Override
    protected void func_212872_a_(final ServerWorld worldIn, final LivingEntity entityIn) {
        // The entity must implement ExtendedMonsterEntity; any other LivingEntity makes this cast
        // throw ClassCastException.
        NetherBrain<?> brain = ((ExtendedMonsterEntity) entityIn).getNetherBrain();

        DamageSource damagesource = entityIn.func_189748_bU();
        if (damagesource != null) {
            brain.setMemory(MemoryModuleType.field_220957_r, entityIn.func_189748_bU());
            Entity entity = damagesource.func_76346_g();
            if (entity instanceof LivingEntity) {
                brain.setMemory(MemoryModuleType.field_220958_s, (LivingEntity) entity);
            }
        } else {
            // Only the source is cleared here; an entity stored under field_220958_s on an earlier
            // tick stays until the check below removes it.
            brain.removeMemory(MemoryModuleType.field_220957_r);
        }

        Optional<LivingEntity> memory = brain.getMemory(MemoryModuleType.field_220958_s);
        memory.ifPresent(target -> {
            // Runs after the write above, so a newly stored entity is checked too; the world test
            // compares references with the server world passed in.
            if (!target.func_70089_S() || target.field_70170_p != worldIn) {
                brain.removeMemory(MemoryModuleType.field_220958_s);
            }
        });
    }
}

/*
 * Writes to NEAREST_VISIBLE_ADULT the first entity in the field_220946_g list that has the same
 * func_200600_R value as this entity and for which func_70631_g_ is false.
 */
package com.valranor.nether.common.entity.ai.brain.sensor;

import com.valranor.nether.common.entity.helper.ExtendedAnimalEntity;
import com.valranor.nether.core.registries.ai.NetherMemoryModuleTypes;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.brain.sensor.Sensor;
import net.minecraft.world.server.ServerWorld;

public class MateSensor extends Sensor<AgeableEntity> {

    @Override
    public Set<MemoryModuleType<?>> func_220974_a() {
        return ImmutableSet.of(
                NetherMemoryModuleTypes.NEAREST_VISIBLE_ADULT,
                MemoryModuleType.field_220946_g
        );
    }

    @Override
    protected void func_212872_a_(final ServerWorld worldIn, final AgeableEntity entityIn) {
        ((ExtendedAnimalEntity) entityIn).getNetherBrain().getMemory(MemoryModuleType.field_220946_g)
                .ifPresent(list -> findNearestVisibleAdult(entityIn, list));
    }

    private void findNearestVisibleAdult(final AgeableEntity entityIn, final List<LivingEntity> visibleMobs) {
        // Every entity passing the first filter is cast to AgeableEntity, which throws
        // ClassCastException for any that is not one. The match is the first in list order: [other
        // type, same type with func_70631_g_ true, same type A] yields A.
        Optional<AgeableEntity> optional = visibleMobs.stream()
                .filter((livingEntity) -> livingEntity.func_200600_R() == entityIn.func_200600_R())
                .map((livingEntity) -> (AgeableEntity) livingEntity)
                .filter(ageableEntity -> !ageableEntity.func_70631_g_())
                .findFirst();

        ((ExtendedAnimalEntity) entityIn).getNetherBrain().remember(NetherMemoryModuleTypes.NEAREST_VISIBLE_ADULT, optional);
    }
}

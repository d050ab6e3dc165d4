/*
 * Fills a hoglin's NetherBrain each sensor tick from two sources: a block search for states tagged
 * HOGLIN_REPELLENTS, and one pass over the entity list already held under field_220946_g. That
 * pass picks out piglins and hoglins for which func_70631_g_ is false. It then writes the first
 * such piglin, the hoglin list and both counts back to the brain. When field_220946_g holds
 * nothing, the counts come out as zero and the list empty.
 */
package com.valranor.nether.common.entity.ai.brain.sensor;

import com.valranor.nether.common.entity.HoglinEntity;
import com.valranor.nether.common.entity.PiglinEntity;
import com.valranor.nether.common.entity.ai.brain.NetherBrain;
import com.valranor.nether.common.helper.BlockPosHelper;
import com.valranor.nether.core.registries.ai.NetherMemoryModuleTypes;
import com.valranor.nether.core.registries.data.NetherTags;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.brain.sensor.Sensor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class HoglinSpecificSensor extends Sensor<HoglinEntity> {

    @Override
    public Set<MemoryModuleType<?>> func_220974_a() {
        return ImmutableSet.of(
                MemoryModuleType.field_220946_g,
                NetherMemoryModuleTypes.NEAREST_REPELLENT,
                NetherMemoryModuleTypes.NEAREST_VISIBLE_ADULT_PIGLINS,
                NetherMemoryModuleTypes.NEAREST_VISIBLE_ADULT_HOGLINS,
                NetherMemoryModuleTypes.VISIBLE_ADULT_PIGLIN_COUNT,
                NetherMemoryModuleTypes.VISIBLE_ADULT_HOGLIN_COUNT
        );
    }

    @Override
    protected void func_212872_a_(final ServerWorld worldIn, final HoglinEntity entityIn) {
        NetherBrain<?> brain = entityIn.getNetherBrain();
        // Whatever Optional findNearestWarpedFungus returns, empty or not, is handed to remember;
        // this step does not depend on the entity scan below.
        brain.remember(NetherMemoryModuleTypes.NEAREST_REPELLENT, this.findNearestWarpedFungus(worldIn, entityIn));

        Optional<PiglinEntity> nearestAdultPiglin = Optional.empty();
        int adultPiglinCount = 0;
        List<HoglinEntity> adultHoglins = Lists.newArrayList();

        // A missing memory falls back to a fresh empty list, so the loop does nothing. Example:
        // [piglin P1 with func_70631_g_ true, piglin P2, hoglin H, piglin P3] gives a piglin count
        // of 2, first piglin P2, hoglin list [H] and hoglin count 1.
        for(LivingEntity livingEntity : brain.getMemory(MemoryModuleType.field_220946_g).orElse(Lists.newArrayList())) {
            if (livingEntity instanceof PiglinEntity && !livingEntity.func_70631_g_()) {
                ++adultPiglinCount;
                // Only the first qualifying piglin in the list's order is kept; it is the nearest
                // only if that list is ordered by distance.
                if (!nearestAdultPiglin.isPresent()) {
                    nearestAdultPiglin = Optional.of((PiglinEntity) livingEntity);
                }
            }

            if (livingEntity instanceof HoglinEntity && !livingEntity.func_70631_g_()) {
                adultHoglins.add((HoglinEntity) livingEntity);
            }
        }

        brain.remember(NetherMemoryModuleTypes.NEAREST_VISIBLE_ADULT_PIGLIN, nearestAdultPiglin);
        brain.setMemory(NetherMemoryModuleTypes.NEAREST_VISIBLE_ADULT_HOGLINS, adultHoglins);
        brain.setMemory(NetherMemoryModuleTypes.VISIBLE_ADULT_PIGLIN_COUNT, adultPiglinCount);
        // The hoglin count is taken from the list size, so the two memories always agree.
        brain.setMemory(NetherMemoryModuleTypes.VISIBLE_ADULT_HOGLIN_COUNT, adultHoglins.size());
    }

    /**
     * Searches around func_180425_c with the arguments 8 and 4 for a block whose state is in
     * HOGLIN_REPELLENTS; unlike the piglin search, no block state property is checked.
     */
    private Optional<BlockPos> findNearestWarpedFungus(final ServerWorld worldIn, final HoglinEntity entityIn) {
        return BlockPosHelper.findClosest(entityIn.func_180425_c(), 8, 4, (pos) -> worldIn.func_180495_p(pos).func_203425_a(NetherTags.Blocks.HOGLIN_REPELLENTS));
    }
}

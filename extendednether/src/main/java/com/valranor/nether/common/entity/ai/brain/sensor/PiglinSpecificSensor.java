/*
 * Builds a piglin's view of its surroundings each tick. It first runs a block search for piglin
 * repellents. It then makes one pass over the field_220946_g list that sorts each entity into
 * hoglins, piglins, players, wither-type mobs and zombified mobs, and a second pass over
 * field_220945_f that collects adult piglins. Each Optional result is the first match in list
 * order. These are held in locals until both passes end and are then written to the NetherBrain
 * together with the lists and counts. The soul campfire test in piglinRepellent is the one place
 * where a block state property decides the repellent result.
 */
package com.valranor.nether.common.entity.ai.brain.sensor;

import com.valranor.nether.common.block.update.SoulCampfireBlock;
import com.valranor.nether.common.entity.HoglinEntity;
import com.valranor.nether.common.entity.PiglinEntity;
import com.valranor.nether.common.entity.ZoglinEntity;
import com.valranor.nether.common.entity.ZombifiedPiglinEntity;
import com.valranor.nether.common.entity.ai.brain.NetherBrain;
import com.valranor.nether.common.helper.BlockPosHelper;
import com.valranor.nether.core.registries.ai.NetherMemoryModuleTypes;
import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registries.data.NetherTags;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.brain.sensor.Sensor;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class PiglinSpecificSensor extends Sensor<LivingEntity> {
    @Override
    public Set<MemoryModuleType<?>> func_220974_a() {
        return ImmutableSet.of(
                MemoryModuleType.field_220946_g,
                MemoryModuleType.field_220945_f,
                NetherMemoryModuleTypes.NEAREST_VISIBLE_NEMESIS,
                NetherMemoryModuleTypes.NEAREST_TARGETABLE_PLAYER_NOT_WEARING_GOLD,
                NetherMemoryModuleTypes.NEAREST_PLAYER_HOLDING_WANTED_ITEM,
                NetherMemoryModuleTypes.NEAREST_VISIBLE_HUNTABLE_HOGLIN,
                NetherMemoryModuleTypes.NEAREST_VISIBLE_BABY_HOGLIN,
                NetherMemoryModuleTypes.NEAREST_VISIBLE_ADULT_PIGLINS,
                NetherMemoryModuleTypes.NEAREST_ADULT_PIGLINS,
                NetherMemoryModuleTypes.VISIBLE_ADULT_PIGLIN_COUNT,
                NetherMemoryModuleTypes.VISIBLE_ADULT_HOGLIN_COUNT,
                NetherMemoryModuleTypes.NEAREST_REPELLENT
        );
    }

    protected void func_212872_a_(final ServerWorld worldIn, final LivingEntity entityIn) {
        // Casts to PiglinEntity, so this sensor throws ClassCastException if run on any other
        // LivingEntity despite its declared type.
        NetherBrain<?> brain = ((PiglinEntity) entityIn).getNetherBrain();
        brain.remember(NetherMemoryModuleTypes.NEAREST_REPELLENT, findSoulFire(worldIn, entityIn));

        Optional<MobEntity> nemesis = Optional.empty();
        Optional<HoglinEntity> huntableHoglin = Optional.empty();
        Optional<HoglinEntity> babyHoglin = Optional.empty();
        Optional<PiglinEntity> babyPiglin = Optional.empty();
        Optional<LivingEntity> zombified = Optional.empty();
        Optional<PlayerEntity> targetablePlayer = Optional.empty();
        Optional<PlayerEntity> playerHoldingWantedItem = Optional.empty();

        int hoglinCount = 0;
        List<PiglinEntity> adultPiglins = Lists.newArrayList();
        List<PiglinEntity> nearestAdultPiglins = Lists.newArrayList();

        // An absent memory gives an empty list, leaving every Optional empty and both counts zero.
        // The chain is exclusive: a hoglin or piglin never reaches the player, nemesis or
        // zombified tests.
        for(LivingEntity livingEntity : brain.getMemory(MemoryModuleType.field_220946_g).orElse(ImmutableList.of())) {
            if (livingEntity instanceof HoglinEntity) {
                HoglinEntity hoglinEntity = (HoglinEntity)livingEntity;
                // Only the first hoglin with func_70631_g_ true is kept; once it is set, later
                // such hoglins fall to the isAdult test instead. Every hoglin passing isAdult is
                // counted, huntable or not: [H1 adult not huntable, H2 adult huntable, H3 adult
                // huntable] gives count 3 and huntable H2.
                if (hoglinEntity.func_70631_g_() && !babyHoglin.isPresent()) {
                    babyHoglin = Optional.of(hoglinEntity);
                } else if (hoglinEntity.isAdult()) {
                    ++hoglinCount;
                    if (!huntableHoglin.isPresent() && hoglinEntity.canBeHunted()) {
                        huntableHoglin = Optional.of(hoglinEntity);
                    }
                }
            } else if (livingEntity instanceof PiglinEntity) {
                PiglinEntity piglinEntity = (PiglinEntity)livingEntity;
                // Same rule as for hoglins: the first piglin with func_70631_g_ true is kept, and
                // every piglin passing isAdult joins adultPiglins, whose size becomes the visible
                // count.
                if (piglinEntity.func_70631_g_() && !babyPiglin.isPresent()) {
                    babyPiglin = Optional.of(piglinEntity);
                } else if (piglinEntity.isAdult()) {
                    adultPiglins.add(piglinEntity);
                }
            } else if (livingEntity instanceof PlayerEntity) {
                PlayerEntity playerEntity = (PlayerEntity)livingEntity;
                // A player qualifies when it passes EntityPredicates.field_180132_d and no stack
                // from func_184193_aE has an item in PIGLIN_LOVED; one loved item anywhere in that
                // iterable rules the player out.
                if (!targetablePlayer.isPresent() && EntityPredicates.field_180132_d.test(livingEntity) && !Iterables.any(playerEntity.func_184193_aE(), stack -> stack.func_77973_b().func_206844_a(NetherTags.Items.PIGLIN_LOVED))) {
                    targetablePlayer = Optional.of(playerEntity);
                }

                // Checked independently of the test above, so one player can fill both Optionals.
                // The stack from func_184614_ca must be non-empty and its item tagged
                // PIGLIN_LOVED, and players with func_175149_v true are skipped.
                if (!playerHoldingWantedItem.isPresent() && !playerEntity.func_175149_v() && !playerEntity.func_184614_ca().func_190926_b() && playerEntity.func_184614_ca().func_77973_b().func_206844_a(NetherTags.Items.PIGLIN_LOVED)) {
                    playerHoldingWantedItem = Optional.of(playerEntity);
                }
            } else if (!nemesis.isPresent() && (livingEntity instanceof WitherSkeletonEntity || livingEntity instanceof WitherEntity)) {
                nemesis = Optional.of((MobEntity)livingEntity);
            } else if (!zombified.isPresent() && (livingEntity instanceof ZombifiedPiglinEntity || livingEntity instanceof ZoglinEntity)) {
                zombified = Optional.of(livingEntity);
            }
        }

        // This second pass reads a different memory, field_220945_f, and keeps every PiglinEntity
        // passing isAdult, in list order.
        for(LivingEntity nearbyEntity : brain.getMemory(MemoryModuleType.field_220945_f).orElse(ImmutableList.of())) {
            if (nearbyEntity instanceof PiglinEntity && ((PiglinEntity)nearbyEntity).isAdult()) {
                nearestAdultPiglins.add((PiglinEntity)nearbyEntity);
            }
        }

        // Each memory is written after both passes even when nothing matched, with an empty
        // Optional, an empty list or a zero count.
        brain.remember(NetherMemoryModuleTypes.NEAREST_VISIBLE_NEMESIS, nemesis);
        brain.remember(NetherMemoryModuleTypes.NEAREST_VISIBLE_HUNTABLE_HOGLIN, huntableHoglin);
        // The baby hoglin and baby piglin results go through setHoglinMemory and setPiglinMemory
        // instead of remember.
        brain.setHoglinMemory(NetherMemoryModuleTypes.NEAREST_VISIBLE_BABY_HOGLIN, babyHoglin);
        brain.setPiglinMemory(NetherMemoryModuleTypes.NEAREST_VISIBLE_BABY_PIGLIN, babyPiglin);
        brain.remember(NetherMemoryModuleTypes.NEAREST_VISIBLE_ZOMBIFIED, zombified);
        brain.remember(NetherMemoryModuleTypes.NEAREST_TARGETABLE_PLAYER_NOT_WEARING_GOLD, targetablePlayer);
        brain.remember(NetherMemoryModuleTypes.NEAREST_PLAYER_HOLDING_WANTED_ITEM, playerHoldingWantedItem);
        brain.setMemory(NetherMemoryModuleTypes.NEAREST_ADULT_PIGLINS, nearestAdultPiglins);
        brain.setMemory(NetherMemoryModuleTypes.NEAREST_VISIBLE_ADULT_PIGLINS, adultPiglins);
        brain.setMemory(NetherMemoryModuleTypes.VISIBLE_ADULT_PIGLIN_COUNT, adultPiglins.size());
        brain.setMemory(NetherMemoryModuleTypes.VISIBLE_ADULT_HOGLIN_COUNT, hoglinCount);
    }

    private static Optional<BlockPos> findSoulFire(ServerWorld worldIn, LivingEntity entityIn) {
        // Uses the same search arguments as the hoglin sensor, 8 and 4 around func_180425_c, but
        // the block test is piglinRepellent, which adds the campfire state check.
        return BlockPosHelper.findClosest(entityIn.func_180425_c(), 8, 4, (pos) -> piglinRepellent(worldIn, pos));
    }

    private static boolean piglinRepellent(ServerWorld worldIn, BlockPos pos) {
        BlockState state = worldIn.func_180495_p(pos);
        boolean tagged = state.func_203425_a(NetherTags.Blocks.PIGLIN_REPELLENTS);
        // A soul campfire counts only while lit; every other tagged state counts as a repellent on
        // its tag alone.
        if (tagged && state.func_177230_c() == NetherBlocks.SOUL_CAMPFIRE.get()) {
            // Example: a tagged soul campfire counts while field_220101_b is true and is skipped
            // while it is false.
            return state.func_177229_b(SoulCampfireBlock.field_220101_b);
        } else {
            return tagged;
        }
    }
}

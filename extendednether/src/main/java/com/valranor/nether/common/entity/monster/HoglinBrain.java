package com.valranor.nether.common.entity.monster;

import com.valranor.nether.common.entity.HoglinEntity;
import com.valranor.nether.common.entity.PiglinEntity;
import com.valranor.nether.common.entity.ai.brain.NetherBrain;
import com.valranor.nether.common.entity.ai.brain.task.MoveToTargetTask;
import com.valranor.nether.core.registries.ai.NetherActivity;
import com.valranor.nether.core.registries.ai.NetherMemoryModuleTypes;
import com.valranor.nether.core.registries.data.NetherSounds;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Optional;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.brain.schedule.Activity;
import net.minecraft.entity.ai.brain.task.LookTask;
import net.minecraft.entity.ai.brain.task.WalkToTargetTask;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

/**
 * The activities of the hoglin's NetherBrain and how the hoglin's fights change its memories. The
 * hoglin's goals still do the walking and the hitting; the brain keeps what it sees, whom it
 * fights or flees, and which activity it is in.
 */
public class HoglinBrain {
    /**
     * Attack and retreat targets are kept this many ticks unless renewed.
     */
    private static final long TARGET_EXPIRY = 200L;

    /**
     * All activities are registered before the defaults are set and resetPossibleActivities runs,
     * as ZoglinEntity does.
     */
    public static NetherBrain<?> create(NetherBrain<HoglinEntity> brain) {
        addCoreTasks(brain);
        addIdleTasks(brain);
        addFightTasks(brain);
        addAvoidTasks(brain);
        brain.setDefaultActivities(ImmutableSet.of(Activity.field_221365_a));
        brain.setFallbackActivity(Activity.field_221366_b);
        brain.resetPossibleActivities();
        return brain;
    }

    private static void addCoreTasks(NetherBrain<HoglinEntity> brain) {
        brain.registerActivity(Activity.field_221365_a, 0, ImmutableList.of(
                new LookTask(45, 90),
                new WalkToTargetTask(200)));
    }

    private static void addIdleTasks(NetherBrain<HoglinEntity> brain) {
        // Idle has no tasks of its own; it is the fallback and selects the idle sound.
        brain.registerActivity(Activity.field_221366_b, 10, ImmutableList.of());
    }

    /**
     * Possible only while an attack target is remembered.
     */
    private static void addFightTasks(NetherBrain<HoglinEntity> brain) {
        brain.registerActivity(NetherActivity.FIGHT, 10, ImmutableList.of(new MoveToTargetTask(1.0F)), NetherMemoryModuleTypes.ATTACK_TARGET);
    }

    /**
     * Possible only while something to flee from is remembered. The retreat itself is left to the
     * hoglin's goals; the activity gives the retreat sound.
     */
    private static void addAvoidTasks(NetherBrain<HoglinEntity> brain) {
        brain.registerActivity(NetherActivity.AVOID, 10, ImmutableList.of(), NetherMemoryModuleTypes.AVOID_TARGET);
    }

    /**
     * Runs after every brain tick. Dead or removed targets are forgotten, the nearest targetable
     * player in view is remembered, and the brain switches to fight, avoid or idle, in that order
     * of preference; entering a new activity plays its sound.
     */
    public static void refreshActivities(HoglinEntity hoglin) {
        NetherBrain<HoglinEntity> brain = hoglin.getNetherBrain();
        forgetDeadTarget(brain, NetherMemoryModuleTypes.ATTACK_TARGET);
        forgetDeadTarget(brain, NetherMemoryModuleTypes.AVOID_TARGET);
        // Takes the first match in the memory's own order; with no remembered list, or no match,
        // an empty Optional is passed.
        brain.remember(NetherMemoryModuleTypes.NEAREST_VISIBLE_TARGETABLE_PLAYER, brain.getMemory(MemoryModuleType.field_220946_g).orElse(ImmutableList.of()).stream()
                .filter(livingEntity -> livingEntity instanceof PlayerEntity && EntityPredicates.field_180132_d.test(livingEntity))
                .map(livingEntity -> (PlayerEntity) livingEntity)
                .findFirst());

        // Read before the reset so a change can be seen. Null means only the core activity was
        // active, so the first switch to any activity also plays a sound.
        Activity previousActivity = brain.getFirstPossibleNonCoreActivity().orElse(null);
        brain.resetPossibleActivities(ImmutableList.of(NetherActivity.FIGHT, NetherActivity.AVOID, Activity.field_221366_b));
        Activity currentActivity = brain.getFirstPossibleNonCoreActivity().orElse(null);
        if (currentActivity != previousActivity) {
            // The sound is looked up after the reset, so it belongs to the new activity.
            playEntityActivitySound(hoglin).ifPresent(hoglin::playConvertSound);
        }

        // The argument is read after forgetDeadTarget, so a target that died this tick already
        // gives false.
        hoglin.func_213395_q(brain.hasMemory(NetherMemoryModuleTypes.ATTACK_TARGET));
    }

    private static void forgetDeadTarget(NetherBrain<HoglinEntity> brain, MemoryModuleType<LivingEntity> memoryType) {
        Optional<LivingEntity> target = brain.getMemory(memoryType);
        if (target.isPresent() && !target.get().func_70089_S()) {
            brain.removeMemory(memoryType);
        }
    }

    /**
     * The hoglin hit or tried to hit target: it keeps fighting that target, forgets breeding and
     * fleeing, and cools down for the same 10 ticks as its movement.
     */
    public static void onAttacking(HoglinEntity hoglin, LivingEntity target) {
        NetherBrain<HoglinEntity> brain = hoglin.getNetherBrain();
        // Avoid and breed memories are dropped before the attack target is stored, so only the
        // attack target is left to act on.
        brain.removeMemory(NetherMemoryModuleTypes.AVOID_TARGET);
        brain.removeMemory(NetherMemoryModuleTypes.BREED_TARGET);
        brain.remember(NetherMemoryModuleTypes.ATTACK_TARGET, target, TARGET_EXPIRY);
        brain.remember(NetherMemoryModuleTypes.ATTACK_COOLING_DOWN, true, 10L);
    }

    /**
     * Babies flee every attacker, and so do adults hit by a piglin while they see more adult
     * piglins than adult hoglins. Otherwise the hoglin and the adult hoglins it sees fight the
     * attacker.
     */
    public static void onAttacked(HoglinEntity hoglin, LivingEntity attacker) {
        NetherBrain<HoglinEntity> brain = hoglin.getNetherBrain();
        // The piglin test comes first, so the counts are only read for piglin attackers.
        if (!hoglin.isAdult() || (attacker instanceof PiglinEntity && isOutnumbered(hoglin))) {
            brain.removeMemory(NetherMemoryModuleTypes.ATTACK_TARGET);
            brain.remember(NetherMemoryModuleTypes.AVOID_TARGET, attacker, TARGET_EXPIRY);
        } else {
            brain.removeMemory(NetherMemoryModuleTypes.AVOID_TARGET);
            brain.remember(NetherMemoryModuleTypes.ATTACK_TARGET, attacker, TARGET_EXPIRY);
            List<HoglinEntity> hoglins = brain.getMemory(NetherMemoryModuleTypes.NEAREST_VISIBLE_ADULT_HOGLINS).orElse(ImmutableList.of());
            for (HoglinEntity other : hoglins) {
                // Skipping the attacker keeps an attacking hoglin from being told to fight itself.
                // Allies keep any avoid memory they had, but fight is preferred over avoid, so
                // they still fight.
                if (other != hoglin && other != attacker) {
                    other.getNetherBrain().remember(NetherMemoryModuleTypes.ATTACK_TARGET, attacker, TARGET_EXPIRY);
                }
            }
        }
    }

    private static boolean isOutnumbered(HoglinEntity hoglin) {
        NetherBrain<HoglinEntity> brain = hoglin.getNetherBrain();
        // A missing count reads as zero. With 2 piglins and 1 other visible hoglin the sides are 2
        // against 2 and the hoglin fights; a third piglin makes it flee.
        int piglins = brain.getMemory(NetherMemoryModuleTypes.VISIBLE_ADULT_PIGLIN_COUNT).orElse(0);
        // The hoglin itself counts on its side.
        int hoglins = brain.getMemory(NetherMemoryModuleTypes.VISIBLE_ADULT_HOGLIN_COUNT).orElse(0) + 1;
        return piglins > hoglins;
    }

    /**
     * True when a repellent is remembered within 8 blocks of pos (the sensor's horizontal search
     * range), so paths near warped fungus are avoided.
     */
    public static boolean isWarpedFungusAround(HoglinEntity hoglin, BlockPos pos) {
        Optional<BlockPos> repellent = hoglin.getNetherBrain().getMemory(NetherMemoryModuleTypes.NEAREST_REPELLENT);
        if (!repellent.isPresent()) {
            return false;
        }

        double dx = repellent.get().func_177958_n() - pos.func_177958_n();
        double dy = repellent.get().func_177956_o() - pos.func_177956_o();
        double dz = repellent.get().func_177952_p() - pos.func_177952_p();
        // The bound is inclusive and dy counts too: a repellent 8 blocks straight above pos
        // matches (64 <= 64), while one 6 over and 6 up (72) does not.
        return dx * dx + dy * dy + dz * dz <= 8.0D * 8.0D;
    }

    /**
     * True while a targetable player is in view, as refreshActivities remembers it.
     */
    public static boolean isNearPlayer(HoglinEntity hoglin) {
        return hoglin.getNetherBrain().hasMemory(NetherMemoryModuleTypes.NEAREST_VISIBLE_TARGETABLE_PLAYER);
    }

    /**
     * The sound of the current activity: angry while fighting, retreating while avoiding, idle
     * otherwise. Empty before the brain has any activity besides the core one.
     */
    public static Optional<SoundEvent> playEntityActivitySound(HoglinEntity hoglin) {
        return hoglin.getNetherBrain().getFirstPossibleNonCoreActivity().map(activity -> {
            if (activity == NetherActivity.FIGHT) {
                return NetherSounds.HOGLIN_ANGRY.get();
            } else if (activity == NetherActivity.AVOID) {
                return NetherSounds.HOGLIN_RETREAT.get();
            } else {
                return NetherSounds.HOGLIN_IDLE.get();
            }
        });
    }
}

package com.valranor.nether.common.entity.ai.brain;

import com.valranor.nether.common.entity.HoglinEntity;
import com.valranor.nether.common.entity.PiglinEntity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.util.Pair;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.brain.Brain;
import net.minecraft.entity.ai.brain.memory.MemoryModuleStatus;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.brain.schedule.Activity;
import net.minecraft.entity.ai.brain.sensor.Sensor;
import net.minecraft.entity.ai.brain.sensor.SensorType;
import net.minecraft.entity.ai.brain.task.Task;
import net.minecraft.entity.player.PlayerEntity;

public class ExtendedBrain<E extends LivingEntity> extends Brain<E> {
    private final Map<Activity, Set<MemoryModuleType<?>>> forgettingActivityMemories = Maps.newHashMap();

    public <T> ExtendedBrain(Collection<MemoryModuleType<?>> memoryModules, Collection<SensorType<? extends Sensor<? super E>>> sensorTypes, Dynamic<T> dynamicIn) {
        super(memoryModules, sensorTypes, dynamicIn);
    }

    public void resetPossibleActivities() {
        this.resetPossibleActivities(this.field_218237_h);
    }

    /**
     * Returns the first entry of field_218236_g that is not in field_218235_f, or empty when every
     * entry is in it.
     */
    public Optional<Activity> getFirstPossibleNonCoreActivity() {
        for(Activity activity : this.field_218236_g) {
            if (!this.field_218235_f.contains(activity)) {
                return Optional.of(activity);
            }
        }

        return Optional.empty();
    }

    /**
     * Falls back to field_218237_h when func_218217_d returns false for the requested activity.
     */
    public void func_218202_a(Activity activityIn) {
        if (this.func_218217_d(activityIn)) {
            this.resetPossibleActivities(activityIn);
        } else {
            this.resetPossibleActivities();
        }
    }

    private void resetPossibleActivities(Activity activityIn) {
        // Nothing changes when func_218214_c returns true; otherwise the set becomes
        // field_218235_f plus this activity.
        if (!this.func_218214_c(activityIn)) {
            // Must run before the clear below, because it reads the activities that are being
            // replaced.
            this.forgetIrrelevantMemories(activityIn);
            this.field_218236_g.clear();
            this.field_218236_g.addAll(this.field_218235_f);
            this.field_218236_g.add(activityIn);
        }
    }

    private void forgetIrrelevantMemories(Activity activityIn) {
        // Only current activities other than the incoming one lose their memories. Activities
        // registered with an empty forgetting set have no entry here and clear nothing.
        for (Activity activity : this.field_218236_g) {
            if (activity != activityIn) {
                Set<MemoryModuleType<?>> set = this.forgettingActivityMemories.get(activity);
                if (set != null) {
                    for (MemoryModuleType<?> memorymoduletype : set) {
                        this.func_218189_b(memorymoduletype);
                    }
                }
            }
        }

    }

    /**
     * Runs at most once every 21 ticks: if field_218238_i is 100, the next pass is at tick 121.
     * The modulo keeps a non-negative day time in 0..23999, so 30000 becomes 6000, but a negative
     * day time stays negative.
     */
    public void func_218211_a(long dayTime, long gameTime) {
        if (gameTime - this.field_218238_i > 20L) {
            this.field_218238_i = gameTime;
            Activity activity = this.func_218198_b().func_221377_a((int) (dayTime % 24000L));
            if (!this.field_218236_g.contains(activity)) {
                this.func_218202_a(activity);
            }
        }

    }

    public void func_218224_a(Activity activityIn, ImmutableList<Pair<Integer, ? extends Task<? super E>>> indexedTasks, Set<Pair<MemoryModuleType<?>, MemoryModuleStatus>> requiredMemories) {
        this.registerActivity(activityIn, indexedTasks, requiredMemories, Sets.newHashSet());
    }

    private void registerActivity(Activity activityIn, ImmutableList<Pair<Integer, ? extends Task<? super E>>> indexedTasks, Set<Pair<MemoryModuleType<?>, MemoryModuleStatus>> requiredMemories, Set<MemoryModuleType<?>> forgettingMemories) {
        // This replaces any earlier required memories for the activity, while the tasks below
        // accumulate across calls.
        this.field_218234_e.put(activityIn, requiredMemories);
        // An empty set leaves any earlier forgetting entry for this activity in place.
        if (!forgettingMemories.isEmpty()) {
            this.forgettingActivityMemories.put(activityIn, forgettingMemories);
        }

        for (Pair<Integer, ? extends Task<? super E>> pair : indexedTasks) {
            this.field_218232_c.computeIfAbsent(pair.getFirst(), (priority) -> {
                return Maps.newHashMap();
            }).computeIfAbsent(activityIn, (activity) -> {
                // The set keeps tasks in registration order within a priority, and adding the same
                // task again does nothing.
                return Sets.newLinkedHashSet();
            }).add(pair.getSecond());
        }

    }

    public <U> void func_218189_b(MemoryModuleType<U> type) {
        this.remember(type, Optional.empty());
    }

    /**
     * A null value clears the memory.
     */
    public <U> void func_218205_a(MemoryModuleType<U> memoryType, @Nullable U type) {
        this.remember(memoryType, Optional.ofNullable(type));
    }

    public <U> void setMemory(MemoryModuleType<U> memoryType, U value, long startTime) {
        this.setMemoryType(memoryType, Optional.of(Memory.create(value, startTime)));
    }

    public <U> void remember(MemoryModuleType<U> memoryType, Optional<? extends U> memory) {
        this.setMemoryType(memoryType, memory.map(Memory::create));
    }

    public <U> void rememberHoglin(MemoryModuleType<PlayerEntity> memoryType, Optional<HoglinEntity> hoglin) {
        this.setMemoryType(memoryType, hoglin.map(Memory::create));
    }

    public <U> void rememberPiglin(MemoryModuleType<PlayerEntity> memoryType, Optional<PiglinEntity> piglin) {
        this.setMemoryType(memoryType, piglin.map(Memory::create));
    }

    private <U> void setMemoryType(MemoryModuleType<U> memoryType, Optional<? extends Memory<?>> memory) {
        // Memory types that are not already keys in field_218230_a are ignored.
        if (this.field_218230_a.containsKey(memoryType)) {
            // When func_218213_a returns true for the value, the entry is cleared instead. The
            // nested call passes an empty memory, so it stores the empty value without recursing
            // again.
            if (memory.isPresent() && this.func_218213_a(memory.get().getValue())) {
                this.func_218189_b(memoryType);
            } else {
                this.field_218230_a.put(memoryType, memory);
            }
        }
    }
}

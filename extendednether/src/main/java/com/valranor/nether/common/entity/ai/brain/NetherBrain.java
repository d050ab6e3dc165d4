package com.valranor.nether.common.entity.ai.brain;

import com.valranor.nether.common.entity.HoglinEntity;
import com.valranor.nether.common.entity.PiglinEntity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;
import com.mojang.datafixers.util.Pair;

import java.util.Collection;
import java.util.List;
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
import net.minecraft.util.IDynamicSerializable;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerWorld;

/**
 * The brain of the mod's mobs. Every value is kept in the game brain's own memory map, wrapped in a
 * Memory so it can expire; the game's getters and setters are overridden to wrap and unwrap, so the
 * game's sensors and tasks (which reach this brain through the entity's func_213375_cj) and the
 * mod's code share one set of memories.
 */
public class NetherBrain<E extends LivingEntity> extends Brain<E> {
    private final Map<Activity, Set<MemoryModuleType<?>>> forgettingActivityMemories = Maps.newHashMap();

    public NetherBrain(Collection<? extends MemoryModuleType<?>> memoryModules, Collection<? extends SensorType<? extends Sensor<? super E>>> sensorTypes, Dynamic<?> dynamicIn) {
        // Guava's copyOf throws NullPointerException if either collection holds a null element.
        super(ImmutableList.<MemoryModuleType<?>>copyOf(memoryModules), ImmutableList.<SensorType<? extends Sensor<? super E>>>copyOf(sensorTypes), dynamicIn);
    }

    /**
     * Saved in the layout the constructor reads back: a "memories" map from the type's registry
     * name to the value. Only values whose type has a deserializer and that can serialize
     * themselves are written; how long a value had left is not kept.
     */
    @Override
    public <T> T func_218175_a(DynamicOps<T> ops) {
        Map<T, T> memories = Maps.newHashMap();
        for (Map.Entry<MemoryModuleType<?>, Optional<?>> entry : this.field_218230_a.entrySet()) {
            // The value is unwrapped first, so the instanceof check sees the stored value, not the
            // Memory wrapper.
            Object value = entry.getValue().map(NetherBrain::unwrap).orElse(null);
            if (entry.getKey().func_220938_b().isPresent() && value instanceof IDynamicSerializable) {
                // The key is the type's registry name as a string.
                memories.put(ops.createString(Registry.field_218372_N.func_177774_c(entry.getKey()).toString()), ((IDynamicSerializable) value).func_218175_a(ops));
            }
        }

        // The "memories" map is written even when it is empty.
        return ops.createMap(ImmutableMap.of(ops.createString("memories"), ops.createMap(memories)));
    }

    /**
     * Counts timed memories down and forgets the expired ones, then runs the game brain's tick:
     * every sensor updates, the current activities start their tasks and running tasks go on.
     */
    public void tick(ServerWorld worldIn, E entityIn) {
        for (Map.Entry<MemoryModuleType<?>, Optional<?>> entry : this.field_218230_a.entrySet()) {
            // A value that is not a Memory is neither counted down nor ever expired here.
            if (entry.getValue().isPresent() && entry.getValue().get() instanceof Memory) {
                Memory<?> memory = (Memory<?>) entry.getValue().get();
                memory.tick();
                if (memory.isExpired()) {
                    // This replaces the value through the entry and leaves the key in place, so
                    // the key set does not change while it is being iterated.
                    entry.setValue(Optional.empty());
                }
            }
        }

        // Expired memories are cleared before the sensors and tasks run, so nothing in this tick
        // sees a value whose time has run out.
        this.func_218210_a(worldIn, entityIn);
    }

    public void setDefaultActivities(Set<Activity> activitiesIn) {
        // The old defaults are replaced, not merged.
        this.field_218235_f.clear();
        this.field_218235_f.addAll(activitiesIn);
    }

    public void setFallbackActivity(Activity activityIn) {
        this.field_218237_h = activityIn;
    }

    /**
     * Every task gets the same priority; lower numbers start first.
     */
    public void registerActivity(Activity activityIn, int priority, ImmutableList<? extends Task<? super E>> tasks) {
        // The empty forgetting set keeps any forgetting entry from an earlier registration of this
        // activity.
        this.registerActivity(activityIn, this.withPriority(priority, tasks), ImmutableSet.of(), Sets.newHashSet());
    }

    /**
     * The activity is possible only while memoryType holds a value, and leaving it forgets that
     * value.
     */
    public void registerActivity(Activity activityIn, int priority, ImmutableList<? extends Task<? super E>> tasks, MemoryModuleType<?> memoryType) {
        // The same type is both required and forgotten, so leaving the activity clears the very
        // value that allowed entering it. It can come back only once the value is set again.
        this.registerActivity(activityIn, this.withPriority(priority, tasks), ImmutableSet.of(Pair.<MemoryModuleType<?>, MemoryModuleStatus>of(memoryType, MemoryModuleStatus.VALUE_PRESENT)), Sets.newHashSet(memoryType));
    }

    private ImmutableList<Pair<Integer, ? extends Task<? super E>>> withPriority(int priority, ImmutableList<? extends Task<? super E>> tasks) {
        ImmutableList.Builder<Pair<Integer, ? extends Task<? super E>>> builder = ImmutableList.builder();
        for (Task<? super E> task : tasks) {
            builder.add(Pair.of(priority, task));
        }

        return builder.build();
    }

    /**
     * Switches to the first listed activity whose required memories are present; with none, the
     * current activities stay.
     */
    public void resetPossibleActivities(List<Activity> activitiesIn) {
        for (Activity activity : activitiesIn) {
            if (this.func_218217_d(activity)) {
                // This calls the private single-activity overload, so activities later in the list
                // are never tried once one matches.
                this.resetPossibleActivities(activity);
                break;
            }
        }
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
            // After the modulo, a day time stays inside int range, so the cast loses nothing.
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
            // Tasks are grouped by priority first and activity second, and each group is created
            // on first use.
            this.field_218232_c.computeIfAbsent(pair.getFirst(), (priority) -> {
                return Maps.newHashMap();
            }).computeIfAbsent(activityIn, (activity) -> {
                // The set keeps tasks in registration order within a priority, and adding the same
                // task again does nothing.
                return Sets.newLinkedHashSet();
            }).add(pair.getSecond());
        }

    }

    @Override
    public <U> void func_218189_b(MemoryModuleType<U> type) {
        // Clearing stores an empty Optional instead of removing the key. This matters because
        // setMemoryType ignores types that are not keys, and later sets of this type must still be
        // accepted.
        this.remember(type, Optional.empty());
    }

    public <U> void removeMemory(MemoryModuleType<U> type) {
        this.func_218189_b(type);
    }

    public boolean hasMemory(MemoryModuleType<?> type) {
        return this.getMemory(type).isPresent();
    }

    /**
     * Empty for a type this brain does not hold.
     */
    @SuppressWarnings("unchecked")
    public <U> Optional<U> getMemory(MemoryModuleType<U> type) {
        // The unchecked cast depends on each type's key only ever holding values of that type.
        return (Optional<U>) this.field_218230_a.getOrDefault(type, Optional.empty()).map(NetherBrain::unwrap);
    }

    @Override
    public <U> Optional<U> func_218207_c(MemoryModuleType<U> type) {
        return this.getMemory(type);
    }

    /**
     * Values stored by the game brain itself (not through this class) are returned as they are.
     */
    private static Object unwrap(Object value) {
        return value instanceof Memory ? ((Memory<?>) value).getValue() : value;
    }

    /**
     * A null value clears the memory.
     */
    @Override
    public <U> void func_218205_a(MemoryModuleType<U> memoryType, @Nullable U value) {
        this.remember(memoryType, Optional.ofNullable(value));
    }

    public <U> void setMemory(MemoryModuleType<U> memoryType, @Nullable U value) {
        this.func_218205_a(memoryType, value);
    }

    /**
     * The value is forgotten after expiry ticks of this brain.
     */
    public <U> void remember(MemoryModuleType<U> memoryType, U value, long expiry) {
        // An expiry of Long.MAX_VALUE makes this memory untimed as well.
        this.setMemoryType(memoryType, Optional.of(Memory.create(value, expiry)));
    }

    public <U> void remember(MemoryModuleType<U> memoryType, Optional<? extends U> memory) {
        // Memory::create with one argument gives an untimed memory, so values set through this
        // path and the game's setters never expire.
        this.setMemoryType(memoryType, memory.map(Memory::create));
    }

    @Override
    public <U> void func_218226_a(MemoryModuleType<U> memoryType, Optional<U> memory) {
        this.remember(memoryType, memory);
    }

    public void setHoglinMemory(MemoryModuleType<HoglinEntity> memoryType, Optional<HoglinEntity> hoglin) {
        // Untimed, as with the general setter.
        this.setMemoryType(memoryType, hoglin.map(Memory::create));
    }

    public void setPiglinMemory(MemoryModuleType<PiglinEntity> memoryType, Optional<PiglinEntity> piglin) {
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
                // The Memory wrapper is stored as it is, and every getter unwraps it again.
                this.field_218230_a.put(memoryType, memory);
            }
        }
    }
}

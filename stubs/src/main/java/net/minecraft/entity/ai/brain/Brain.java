// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.brain.Brain, holding only what the mod calls.
package net.minecraft.entity.ai.brain;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;
import com.mojang.datafixers.util.Pair;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import javax.annotation.Nullable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.brain.memory.MemoryModuleStatus;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.brain.schedule.Activity;
import net.minecraft.entity.ai.brain.schedule.Schedule;
import net.minecraft.entity.ai.brain.sensor.Sensor;
import net.minecraft.entity.ai.brain.sensor.SensorType;
import net.minecraft.entity.ai.brain.task.Task;
import net.minecraft.util.IDynamicSerializable;
import net.minecraft.world.server.ServerWorld;

/**
 * Memory-and-activity brain in which sensors and registered tasks read and write a memory map, and
 * the active activity set decides which tasks may start; it follows Minecraft except where noted.
 */
public class Brain<E extends LivingEntity> implements IDynamicSerializable {
    protected final Map<MemoryModuleType<?>, Optional<?>> field_218230_a = new HashMap<>();
    protected final Map<SensorType<? extends Sensor<? super E>>, Sensor<? super E>> field_218231_b = new LinkedHashMap<>();
    protected final Map<Integer, Map<Activity, Set<Task<? super E>>>> field_218232_c = new TreeMap<>();
    protected Schedule field_218233_d = Schedule.field_221383_a;
    protected final Map<Activity, Set<Pair<MemoryModuleType<?>, MemoryModuleStatus>>> field_218234_e = new HashMap<>();
    protected Set<Activity> field_218235_f = new HashSet<>();
    protected final Set<Activity> field_218236_g = new HashSet<>();
    protected Activity field_218237_h = Activity.field_221366_b;
    protected long field_218238_i = -9999L;

    /**
     * The saved data argument is ignored, so no memory is restored from disk, unlike Minecraft.
     */
    public <T> Brain(Collection<MemoryModuleType<?>> memoryModules, Collection<SensorType<? extends Sensor<? super E>>> sensorTypes, Dynamic<T> dynamicIn) {
        for (MemoryModuleType<?> type : memoryModules) this.field_218230_a.put(type, Optional.empty());
        for (SensorType<? extends Sensor<? super E>> type : sensorTypes) {
            Sensor<? super E> sensor = type.func_220995_a();
            this.field_218231_b.put(type, sensor);
            for (MemoryModuleType<?> used : sensor.func_220974_a()) this.field_218230_a.put(used, Optional.empty());
        }
    }

    /**
     * Always writes an empty memories map, where Minecraft saves each present memory whose type
     * can be deserialized.
     */
    public <T> T func_218175_a(DynamicOps<T> ops) {
        return ops.createMap(ImmutableMap.of(ops.createString("memories"), ops.createMap(ImmutableMap.of())));
    }

    public boolean func_218191_a(MemoryModuleType<?> type, MemoryModuleStatus status) {
        Optional<?> memory = this.field_218230_a.get(type);
        if (memory == null) return false;
        return status == MemoryModuleStatus.REGISTERED || status == MemoryModuleStatus.VALUE_PRESENT && memory.isPresent() || status == MemoryModuleStatus.VALUE_ABSENT && !memory.isPresent();
    }

    public <U> void func_218189_b(MemoryModuleType<U> type) {
        this.func_218226_a(type, Optional.empty());
    }

    public <U> void func_218205_a(MemoryModuleType<U> memoryType, @Nullable U memory) {
        this.func_218226_a(memoryType, Optional.ofNullable(memory));
    }

    public <U> void func_218226_a(MemoryModuleType<U> memoryType, Optional<U> memory) {
        if (this.field_218230_a.containsKey(memoryType)) {
            if (memory.isPresent() && this.func_218213_a(memory.get())) this.func_218189_b(memoryType);
            else this.field_218230_a.put(memoryType, memory);
        }
    }

    @SuppressWarnings("unchecked")
    public <U> Optional<U> func_218207_c(MemoryModuleType<U> type) {
        Optional<?> memory = this.field_218230_a.get(type);
        return memory == null ? Optional.empty() : (Optional<U>) memory;
    }

    protected boolean func_218213_a(Object value) {
        return value instanceof Collection && ((Collection<?>) value).isEmpty();
    }

    public Schedule func_218198_b() {
        return this.field_218233_d;
    }

    public boolean func_218214_c(Activity activityIn) {
        return this.field_218236_g.contains(activityIn);
    }

    protected boolean func_218217_d(Activity activityIn) {
        Set<Pair<MemoryModuleType<?>, MemoryModuleStatus>> required = this.field_218234_e.get(activityIn);
        if (required == null) return false;
        for (Pair<MemoryModuleType<?>, MemoryModuleStatus> pair : required) if (!this.func_218191_a(pair.getFirst(), pair.getSecond())) return false;
        return true;
    }

    public void func_218202_a(Activity activityIn) {
        Activity activity = this.func_218217_d(activityIn) ? activityIn : this.field_218237_h;
        if (!this.func_218214_c(activity)) {
            this.field_218236_g.clear();
            this.field_218236_g.addAll(this.field_218235_f);
            this.field_218236_g.add(activity);
        }
    }

    public void func_218211_a(long dayTime, long gameTime) {
        if (gameTime - this.field_218238_i > 20L) {
            this.field_218238_i = gameTime;
            Activity activity = this.func_218198_b().func_221377_a((int) (dayTime % 24000L));
            if (!this.field_218236_g.contains(activity)) this.func_218202_a(activity);
        }
    }

    public void func_218224_a(Activity activityIn, ImmutableList<Pair<Integer, ? extends Task<? super E>>> indexedTasks, Set<Pair<MemoryModuleType<?>, MemoryModuleStatus>> requiredMemories) {
        this.field_218234_e.put(activityIn, requiredMemories);
        for (Pair<Integer, ? extends Task<? super E>> pair : indexedTasks) {
            this.field_218232_c.computeIfAbsent(pair.getFirst(), p -> new HashMap<>()).computeIfAbsent(activityIn, a -> new LinkedHashSet<>()).add(pair.getSecond());
        }
    }

    /**
     * Each task is either ticked or started in one pass, so a task started here gets its first
     * tick on the next call; Minecraft starts tasks first and then ticks every running one in the
     * same call.
     */
    public void func_218210_a(ServerWorld worldIn, E entityIn) {
        long gameTime = worldIn.func_82737_E();
        for (Sensor<? super E> sensor : this.field_218231_b.values()) sensor.func_220973_b(worldIn, entityIn);
        for (Map<Activity, Set<Task<? super E>>> byActivity : this.field_218232_c.values()) {
            for (Map.Entry<Activity, Set<Task<? super E>>> entry : byActivity.entrySet()) {
                boolean active = this.field_218236_g.contains(entry.getKey());
                for (Task<? super E> task : entry.getValue()) {
                    if (task.func_220376_a() == Task.Status.RUNNING) task.func_220377_a(worldIn, entityIn, gameTime);
                    else if (active && this.hasRequiredMemories(task)) task.func_220378_b(worldIn, entityIn, gameTime);
                }
            }
        }
    }

    private boolean hasRequiredMemories(Task<?> task) {
        for (Map.Entry<MemoryModuleType<?>, MemoryModuleStatus> e : task.field_220381_a.entrySet()) if (!this.func_218191_a(e.getKey(), e.getValue())) return false;
        return true;
    }
}

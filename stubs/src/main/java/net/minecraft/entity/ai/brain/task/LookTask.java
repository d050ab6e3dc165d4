// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.brain.task.LookTask, holding only what the mod calls.
package net.minecraft.entity.ai.brain.task;

import com.google.common.collect.ImmutableMap;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.brain.memory.MemoryModuleStatus;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;

/**
 * Overrides no task method, so running it turns no mob's head, unlike Minecraft.
 */
public class LookTask extends Task<MobEntity> {
    public LookTask(int durationMinIn, int durationMaxIn) {
        super(ImmutableMap.of(MemoryModuleType.field_220951_l, MemoryModuleStatus.VALUE_PRESENT), durationMinIn, durationMaxIn);
    }
}

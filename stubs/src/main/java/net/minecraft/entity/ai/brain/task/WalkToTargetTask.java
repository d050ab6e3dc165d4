// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.brain.task.WalkToTargetTask, holding only what the mod calls.
package net.minecraft.entity.ai.brain.task;

import com.google.common.collect.ImmutableMap;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.brain.memory.MemoryModuleStatus;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;

/**
 * Walks nowhere: every hook keeps Task's empty default, unlike the game's task, which follows a
 * path to the walk target.
 */
public class WalkToTargetTask extends Task<MobEntity> {
    public WalkToTargetTask(int duration) {
        super(ImmutableMap.of(MemoryModuleType.field_220950_k, MemoryModuleStatus.VALUE_PRESENT), duration);
    }
}

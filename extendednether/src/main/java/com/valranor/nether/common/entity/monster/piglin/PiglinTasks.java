package com.valranor.nether.common.entity.monster.piglin;

import com.valranor.nether.common.entity.PiglinEntity;
import com.valranor.nether.common.entity.ai.brain.NetherBrain;
import com.valranor.nether.common.entity.ai.brain.updatedtasks.NetherLookTask;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import net.minecraft.entity.ai.brain.schedule.Activity;
import net.minecraft.entity.ai.brain.task.WalkToTargetTask;

public class PiglinTasks {
    /**
     * Registers the core activity and makes it the default, so the brain falls back to it whenever
     * no other activity is active.
     */
    public static NetherBrain<?> create(PiglinEntity piglin, NetherBrain<PiglinEntity> brain) {
        addCoreActivities(brain);
        brain.setDefaultActivities(ImmutableSet.of(Activity.field_221365_a));
        // The defaults join the current activities only on a switch, so switch once (to the
        // fallback) or the core tasks would never run.
        brain.resetPossibleActivities();
        return brain;
    }

    private static void addCoreActivities(NetherBrain<PiglinEntity> brain) {
        // Both tasks share priority 0 in this one activity.
        brain.registerActivity(Activity.field_221365_a, 0, ImmutableList.of(
            new NetherLookTask(45, 90),
            new WalkToTargetTask(200))
        );
    }
}

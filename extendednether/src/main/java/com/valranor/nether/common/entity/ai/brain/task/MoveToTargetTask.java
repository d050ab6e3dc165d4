package com.valranor.nether.common.entity.ai.brain.task;

import com.valranor.nether.core.registries.ai.NetherMemoryModuleTypes;
import com.google.common.collect.ImmutableMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.brain.Brain;
import net.minecraft.entity.ai.brain.memory.MemoryModuleStatus;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.brain.memory.WalkTarget;
import net.minecraft.entity.ai.brain.task.Task;
import net.minecraft.util.math.EntityPosWrapper;
import net.minecraft.world.server.ServerWorld;

/**
 * Walks toward the remembered attack target and looks at it; once the target is seen and within
 * reach, the walk target is dropped so the mob stops to attack.
 */
public class MoveToTargetTask extends Task<MobEntity> {
    private final float speed;

    /**
     * speed is passed to every WalkTarget that func_212831_a_ creates.
     */
    public MoveToTargetTask(float speed) {
        // Runs only while an attack target is remembered.
        super(ImmutableMap.of(
                NetherMemoryModuleTypes.ATTACK_TARGET, MemoryModuleStatus.VALUE_PRESENT,
                MemoryModuleType.field_220950_k, MemoryModuleStatus.REGISTERED,
                MemoryModuleType.field_220951_l, MemoryModuleStatus.REGISTERED));
        this.speed = speed;
    }

    @Override
    protected void func_212831_a_(ServerWorld worldIn, MobEntity entityIn, long gameTimeIn) {
        // The entity's brain is its NetherBrain for the mod's mobs, so this reads the same memory
        // the mod wrote.
        Brain<?> brain = entityIn.func_213375_cj();
        // get() relies on the VALUE_PRESENT requirement from the constructor; the task does not
        // run without a remembered target.
        LivingEntity target = brain.func_218207_c(NetherMemoryModuleTypes.ATTACK_TARGET).get();
        // Set on every call before the reach check, so it follows the target in both branches.
        brain.func_218205_a(MemoryModuleType.field_220951_l, new EntityPosWrapper(target));
        // Both conditions must hold: a target within reach but not seen still gets a walk target.
        if (entityIn.func_70685_l(target) && isWithinReach(entityIn, target)) {
            brain.func_218189_b(MemoryModuleType.field_220950_k);
        } else {
            // A new WalkTarget is built on every call, so it follows the target as it moves.
            brain.func_218205_a(MemoryModuleType.field_220950_k, new WalkTarget(new EntityPosWrapper(target), this.speed, 0));
        }
    }

    /**
     * Squared reach: twice the mob's width, squared, plus the target's width, so a mob 1 wide
     * reaches a target 1 wide at a squared distance of 5.
     */
    private static boolean isWithinReach(MobEntity entityIn, LivingEntity target) {
        double reach = (double)(entityIn.func_213311_cf() * 2.0F * entityIn.func_213311_cf() * 2.0F + target.func_213311_cf());
        return entityIn.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_()) <= reach;
    }
}

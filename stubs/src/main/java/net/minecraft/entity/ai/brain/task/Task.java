// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.brain.task.Task, holding only what the mod calls.
package net.minecraft.entity.ai.brain.task;

import java.util.Map;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.brain.memory.MemoryModuleStatus;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.world.server.ServerWorld;

public abstract class Task<E extends LivingEntity> {
    public final Map<MemoryModuleType<?>, MemoryModuleStatus> field_220381_a;
    private Status status = Status.STOPPED;
    private long stopTime;
    private final int durationMin;
    private final int durationMax;

    public Task(Map<MemoryModuleType<?>, MemoryModuleStatus> requiredMemoryStateIn) {
        this(requiredMemoryStateIn, 60);
    }

    public Task(Map<MemoryModuleType<?>, MemoryModuleStatus> requiredMemoryStateIn, int duration) {
        this(requiredMemoryStateIn, duration, duration);
    }

    public Task(Map<MemoryModuleType<?>, MemoryModuleStatus> requiredMemoryStateIn, int durationMinIn, int durationMaxIn) {
        this.field_220381_a = requiredMemoryStateIn;
        this.durationMin = durationMinIn;
        this.durationMax = durationMaxIn;
    }

    public Status func_220376_a() {
        return this.status;
    }

    public final boolean func_220378_b(ServerWorld worldIn, E owner, long gameTime) {
        // Unlike the game, which also requires the brain's memories to match field_220381_a before
        // starting, this stub checks only that the task is stopped and that func_212832_a_ agrees.
        if (this.status == Status.STOPPED && this.func_212832_a_(worldIn, owner)) {
            this.status = Status.RUNNING;
            this.stopTime = gameTime + this.durationMin + owner.func_70681_au().nextInt(this.durationMax + 1 - this.durationMin);
            this.func_212831_a_(worldIn, owner, gameTime);
            return true;
        }
        return false;
    }

    public final void func_220377_a(ServerWorld worldIn, E entityIn, long gameTime) {
        if (gameTime <= this.stopTime && this.func_212834_g_(worldIn, entityIn, gameTime)) this.func_212833_d_(worldIn, entityIn, gameTime);
        else this.func_220380_e(worldIn, entityIn, gameTime);
    }

    public final void func_220380_e(ServerWorld worldIn, E entityIn, long gameTime) {
        this.status = Status.STOPPED;
        this.func_212835_f_(worldIn, entityIn, gameTime);
    }

    protected boolean func_212832_a_(ServerWorld worldIn, E owner) {
        return true;
    }

    protected void func_212831_a_(ServerWorld worldIn, E entityIn, long gameTimeIn) {
    }

    protected boolean func_212834_g_(ServerWorld worldIn, E entityIn, long gameTimeIn) {
        return false;
    }

    protected void func_212833_d_(ServerWorld worldIn, E owner, long gameTime) {
    }

    protected void func_212835_f_(ServerWorld worldIn, E entityIn, long gameTimeIn) {
    }

    public enum Status {
        STOPPED,
        RUNNING
    }
}

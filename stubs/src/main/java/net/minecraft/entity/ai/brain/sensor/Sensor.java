// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.brain.sensor.Sensor, holding only what the mod calls.
package net.minecraft.entity.ai.brain.sensor;

import java.util.Set;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.world.server.ServerWorld;

public abstract class Sensor<E extends LivingEntity> {
    private final int interval;
    /**
     * Starts at zero, so a sensor fires on its first tick; Minecraft starts it at a random offset.
     */
    private long counter;

    public Sensor(int interval) {
        this.interval = interval;
    }

    public Sensor() {
        this(20);
    }

    public final void func_220973_b(ServerWorld worldIn, E entityIn) {
        if (--this.counter <= 0L) {
            this.counter = this.interval;
            this.func_212872_a_(worldIn, entityIn);
        }
    }

    protected abstract void func_212872_a_(ServerWorld worldIn, E entityIn);

    public abstract Set<MemoryModuleType<?>> func_220974_a();
}

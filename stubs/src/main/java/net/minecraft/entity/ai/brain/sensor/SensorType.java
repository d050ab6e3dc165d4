// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.brain.sensor.SensorType, holding only what the mod calls.
package net.minecraft.entity.ai.brain.sensor;

import com.google.common.collect.ImmutableSet;
import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class SensorType<U extends Sensor<?>> extends ForgeRegistryEntry<SensorType<?>> {
    public static final SensorType<Sensor<LivingEntity>> field_220998_b = new SensorType<>(SensorType::idle);
    public static final SensorType<Sensor<LivingEntity>> field_220999_c = new SensorType<>(SensorType::idle);
    private final Supplier<U> factory;

    public SensorType(Supplier<U> factory) {
        this.factory = factory;
    }

    public U func_220995_a() {
        return this.factory.get();
    }

    /**
     * Both constants build a sensor that senses nothing and uses no memories, so in this stub no
     * sensor fills the brain.
     */
    private static Sensor<LivingEntity> idle() {
        return new Sensor<LivingEntity>() {
            protected void func_212872_a_(ServerWorld worldIn, LivingEntity entityIn) {
            }

            public Set<MemoryModuleType<?>> func_220974_a() {
                return ImmutableSet.of();
            }
        };
    }
}

/*
 * Declares an abstract brain for any living entity that adds no behaviour of its own: its one
 * constructor passes the memory types, sensor types and saved data unchanged to the game's Brain
 * constructor.
 */
package com.valranor.nether.common.entity.ai.brain;

import com.mojang.datafixers.Dynamic;

import java.util.Collection;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.brain.Brain;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.brain.sensor.Sensor;
import net.minecraft.entity.ai.brain.sensor.SensorType;

public abstract class AbstractBrain extends Brain<LivingEntity> {
    public AbstractBrain(Collection<MemoryModuleType<?>> memoryModules, Collection<SensorType<? extends Sensor<? super LivingEntity>>> sensorTypes, Dynamic<?> dynamicIn) {
        super(memoryModules, sensorTypes, dynamicIn);
    }
}

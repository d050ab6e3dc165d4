/*
 * Declares five brain sensor types and queues them on a deferred register under the extendednether
 * namespace. Each SensorType pairs with a constructor of its sensor class. The objects are built
 * as soon as the class initializes, but they only get ids once registerSensorTypes hands each one
 * to SENSOR_TYPES under its key.
 */
package com.valranor.nether.core.registries.ai;

import com.valranor.nether.common.entity.ai.brain.sensor.HoglinSpecificSensor;
import com.valranor.nether.common.entity.ai.brain.sensor.HurtBySensor;
import com.valranor.nether.common.entity.ai.brain.sensor.MateSensor;
import com.valranor.nether.common.entity.ai.brain.sensor.PiglinSpecificSensor;
import com.valranor.nether.common.entity.ai.brain.sensor.WantedItemsSensor;

import java.util.function.Supplier;

import net.minecraft.entity.ai.brain.sensor.Sensor;
import net.minecraft.entity.ai.brain.sensor.SensorType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class NetherSensorTypes<U> extends ForgeRegistryEntry<SensorType<?>> {
    /**
     * Keys registered here land in ForgeRegistries.SENSOR_TYPES prefixed with extendednether, so
     * the key "hurt_by" becomes extendednether:hurt_by.
     */
    public static final DeferredRegister<SensorType<?>> SENSOR_TYPES = new DeferredRegister<>(ForgeRegistries.SENSOR_TYPES, "extendednether");
    /**
     * These are built while the class initializes; registerSensorTypes hands them to SENSOR_TYPES.
     */
    public static final SensorType<WantedItemsSensor> NEAREST_ITEMS = create("nearest_items", WantedItemsSensor::new);
    public static final SensorType<HoglinSpecificSensor> HOGLIN_SPECIFIC_SENSOR = create("hoglin_specific_sensor", HoglinSpecificSensor::new);
    public static final SensorType<PiglinSpecificSensor> PIGLIN_SPECIFIC_SENSOR = create("piglin_specific_sensor", PiglinSpecificSensor::new);
    public static final SensorType<MateSensor> NEAREST_ADULT = create("nearest_adult", MateSensor::new);
    public static final SensorType<HurtBySensor> HURT_BY = create("hurt_by", HurtBySensor::new);

    /**
     * Each key matches the one given to create for that field, so a field name, its create key and
     * its registry id stay in line.
     */
    public static void registerSensorTypes() {
        register("nearest_items", NEAREST_ITEMS);
        register("hoglin_specific_sensor", HOGLIN_SPECIFIC_SENSOR);
        register("nearest_adult", NEAREST_ADULT);
        register("hurt_by", HURT_BY);
        register("piglin_specific_sensor", PIGLIN_SPECIFIC_SENSOR);
    }

    /**
     * Wraps the supplier in a new SensorType; the supplier is passed on, not called here.
     */
    public static <U extends Sensor<?>> SensorType<U> create(String key, Supplier<U> supplier) {
        return new SensorType<>(supplier);
    }

    /**
     * Registers an already built type as "extendednether:<key>"; unlike create, it
     * builds nothing and returns nothing.
     */
    public static void register(String key, SensorType<?> type) {
        // The supplier returns the instance already stored in the static field, so the registered
        // entry and the field are the same object.
        SENSOR_TYPES.register(key, () -> type);
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.brain.sensor.SensorType, holding only what the mod calls.
package net.minecraft.entity.ai.brain.sensor;

public class SensorType<T> {
}

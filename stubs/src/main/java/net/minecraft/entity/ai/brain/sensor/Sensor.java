// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.brain.sensor.Sensor, holding only what the mod calls.
package net.minecraft.entity.ai.brain.sensor;

public class Sensor<T> {
}

// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.carver.ICarverConfig, holding only what the mod calls.
package net.minecraft.world.gen.carver;

public interface ICarverConfig {
}

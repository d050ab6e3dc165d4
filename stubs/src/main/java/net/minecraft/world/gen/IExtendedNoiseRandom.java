// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.IExtendedNoiseRandom, holding only what the mod calls.
package net.minecraft.world.gen;

public interface IExtendedNoiseRandom<T> {
}

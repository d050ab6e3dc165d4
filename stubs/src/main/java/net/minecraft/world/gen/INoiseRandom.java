// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.INoiseRandom, holding only what the mod calls.
package net.minecraft.world.gen;

public interface INoiseRandom {
    int func_202696_a(int bound);
}

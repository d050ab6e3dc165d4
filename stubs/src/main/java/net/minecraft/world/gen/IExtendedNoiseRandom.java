// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.IExtendedNoiseRandom, holding only what the mod calls.
package net.minecraft.world.gen;

import net.minecraft.world.gen.area.IArea;

public interface IExtendedNoiseRandom<R extends IArea> extends INoiseRandom {
    void func_202698_a(long x, long z);

    R func_212861_a_(IArea pixels);
}

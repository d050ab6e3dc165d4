// Stand-in for Minecraft 1.15.2: net.minecraft.world.ITickList, holding only what the mod calls.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
    void func_205360_a(BlockPos pos, T target, int delay);
}

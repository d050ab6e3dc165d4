// Stand-in for Minecraft 1.15.2: net.minecraft.profiler.IProfiler, holding only what the mod calls.
package net.minecraft.profiler;

public interface IProfiler {
    default void func_76320_a(String name) {
    }

    default void func_76319_b() {
    }
}

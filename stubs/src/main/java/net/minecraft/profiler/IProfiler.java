// Stand-in for Minecraft 1.15.2: net.minecraft.profiler.IProfiler, holding only what the mod calls.
package net.minecraft.profiler;

public interface IProfiler {
}

// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.brain.memory.MemoryModuleType, holding only what the mod calls.
package net.minecraft.entity.ai.brain.memory;

public class MemoryModuleType<T> {
}

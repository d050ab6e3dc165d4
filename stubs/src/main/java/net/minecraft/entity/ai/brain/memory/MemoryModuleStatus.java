// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.brain.memory.MemoryModuleStatus, holding only what the mod calls.
package net.minecraft.entity.ai.brain.memory;

public enum MemoryModuleStatus {
    VALUE_PRESENT,
    VALUE_ABSENT,
    REGISTERED
}

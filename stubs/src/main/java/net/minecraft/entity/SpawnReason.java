// Stand-in for Minecraft 1.15.2: net.minecraft.entity.SpawnReason, holding only what the mod calls.
package net.minecraft.entity;

public enum SpawnReason {
    NATURAL,
    SPAWN_EGG,
    CONVERSION
}

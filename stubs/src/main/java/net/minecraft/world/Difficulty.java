// Stand-in for Minecraft 1.15.2: net.minecraft.world.Difficulty, holding only what the mod calls.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL,
    EASY,
    NORMAL,
    HARD
}

// Stand-in for Minecraft 1.15.2: net.minecraft.world.DifficultyInstance, holding only what the mod calls.
package net.minecraft.world;

public class DifficultyInstance {
}

// Stand-in for Minecraft 1.15.2: net.minecraft.world.biome.BiomeManager, holding only what the mod calls.
package net.minecraft.world.biome;

public class BiomeManager {
}

// Stand-in for Minecraft 1.15.2: net.minecraft.world.biome.provider.OverworldBiomeProviderSettings, holding only what the mod calls.
package net.minecraft.world.biome.provider;

public class OverworldBiomeProviderSettings {
}

// Stand-in for Minecraft 1.15.2: net.minecraft.world.biome.provider.OverworldBiomeProviderSettings, holding only what the mod calls.
package net.minecraft.world.biome.provider;

import net.minecraft.world.WorldType;
import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraft.world.storage.WorldInfo;

public class OverworldBiomeProviderSettings {
    private final long seed;
    private final WorldType worldType;
    private final OverworldGenSettings generatorSettings = new OverworldGenSettings();

    public OverworldBiomeProviderSettings(WorldInfo info) {
        this.seed = info.func_76063_b();
        this.worldType = info.func_76067_t();
    }

    public long func_226850_a_() {
        return seed;
    }

    public WorldType func_226851_b_() {
        return worldType;
    }

    public OverworldGenSettings func_205442_b() {
        return generatorSettings;
    }
}

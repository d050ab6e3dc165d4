// Stand-in for the Biomes O' Plenty mod: biomesoplenty.api.enums.BOPClimates, holding only what the mod calls.
package biomesoplenty.api.enums;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.biome.Biome;

public enum BOPClimates {
    NETHER;

    private final List<WeightedBiomeEntry> landBiomes = new ArrayList<>();

    public BOPClimates addBiome(int weight, Biome biome) {
        landBiomes.add(new WeightedBiomeEntry(weight, biome));
        return this;
    }

    public List<WeightedBiomeEntry> getLandBiomes() {
        return Collections.unmodifiableList(landBiomes);
    }

    public static class WeightedBiomeEntry {
        public final int weight;
        public final Biome biome;

        public WeightedBiomeEntry(int weight, Biome biome) {
            this.weight = weight;
            this.biome = biome;
        }
    }
}

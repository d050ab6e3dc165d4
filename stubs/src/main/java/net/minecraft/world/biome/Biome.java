// Stand-in for Minecraft 1.15.2: net.minecraft.world.biome.Biome, holding only what the mod calls.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.carver.ICarverConfig;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
    public final ConfiguredSurfaceBuilder<?> surfaceBuilder;
    public final RainType precipitation;
    public final Category category;
    public final float depth;
    public final float scale;
    public final float temperature;
    public final float downfall;
    public final int waterColor;
    public final int waterFogColor;
    @Nullable
    public final String parent;
    private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features = new EnumMap<>(GenerationStage.Decoration.class);
    private final Map<GenerationStage.Carving, List<ConfiguredCarver<?>>> carvers = new EnumMap<>(GenerationStage.Carving.class);
    private final Map<EntityClassification, List<SpawnListEntry>> spawns = new EnumMap<>(EntityClassification.class);
    private final Map<Feature<?>, IFeatureConfig> structures = new HashMap<>();

    /**
     * Builder values are copied with no check, so a biome can be built without a surface builder,
     * rain type or category here, unlike Minecraft's Biome, which throws an IllegalStateException
     * when a required builder value is missing.
     */
    protected Biome(Builder builder) {
        this.surfaceBuilder = builder.surfaceBuilder;
        this.precipitation = builder.precipitation;
        this.category = builder.category;
        this.depth = builder.depth;
        this.scale = builder.scale;
        this.temperature = builder.temperature;
        this.downfall = builder.downfall;
        this.waterColor = builder.waterColor;
        this.waterFogColor = builder.waterFogColor;
        this.parent = builder.parent;
    }

    public static <C extends ICarverConfig> ConfiguredCarver<C> func_203606_a(WorldCarver<C> carver, C config) {
        return new ConfiguredCarver<>(carver, config);
    }

    public void func_203609_a(GenerationStage.Carving stage, ConfiguredCarver<?> carver) {
        func_222359_a(stage).add(carver);
    }

    public List<ConfiguredCarver<?>> func_222359_a(GenerationStage.Carving stage) {
        return carvers.computeIfAbsent(stage, s -> new ArrayList<>());
    }

    public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
        func_203607_a(stage).add(feature);
    }

    public List<ConfiguredFeature<?, ?>> func_203607_a(GenerationStage.Decoration stage) {
        return features.computeIfAbsent(stage, s -> new ArrayList<>());
    }

    public void func_226711_a_(ConfiguredFeature<?, ?> structure) {
        structures.put(structure.field_222737_a, structure.field_222738_b);
    }

    public boolean func_201858_a(Structure<?> structure) {
        return structures.containsKey(structure);
    }

    public void func_201866_a(EntityClassification type, SpawnListEntry entry) {
        func_76747_a(type).add(entry);
    }

    public List<SpawnListEntry> func_76747_a(EntityClassification type) {
        return spawns.computeIfAbsent(type, t -> new ArrayList<>());
    }

    public Category func_201856_r() {
        return category;
    }

    public ConfiguredSurfaceBuilder<?> func_205401_q() {
        return surfaceBuilder;
    }

    public ISurfaceBuilderConfig func_203944_q() {
        return surfaceBuilder.func_215452_a();
    }

    public void func_206854_a(Random random, IChunk chunk, int x, int z, int startHeight, double noise, BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed) {
        surfaceBuilder.func_215451_a(seed);
        surfaceBuilder.func_215450_a(random, chunk, this, x, z, startHeight, noise, defaultBlock, defaultFluid, seaLevel, seed);
    }

    public BiomeDictionary.Type[] getBiomeTypes() {
        return new BiomeDictionary.Type[0];
    }

    public static class Builder {
        private ConfiguredSurfaceBuilder<?> surfaceBuilder;
        private RainType precipitation;
        private Category category;
        private float depth;
        private float scale;
        private float temperature;
        private float downfall;
        private int waterColor;
        private int waterFogColor;
        private String parent;

        public <C extends ISurfaceBuilderConfig> Builder func_222351_a(SurfaceBuilder<C> builder, C config) {
            this.surfaceBuilder = new ConfiguredSurfaceBuilder<>(builder, config);
            return this;
        }

        public Builder func_205415_a(RainType precipitation) {
            this.precipitation = precipitation;
            return this;
        }

        public Builder func_205419_a(Category category) {
            this.category = category;
            return this;
        }

        public Builder func_205421_a(float depth) {
            this.depth = depth;
            return this;
        }

        public Builder func_205420_b(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder func_205414_c(float temperature) {
            this.temperature = temperature;
            return this;
        }

        public Builder func_205417_d(float downfall) {
            this.downfall = downfall;
            return this;
        }

        public Builder func_205412_a(int color) {
            this.waterColor = color;
            return this;
        }

        public Builder func_205413_b(int color) {
            this.waterFogColor = color;
            return this;
        }

        public Builder func_205418_a(@Nullable String parent) {
            this.parent = parent;
            return this;
        }
    }

    public enum Category {
        THEEND,
        NETHER,
        PLAINS
    }

    public enum RainType {
        NONE
    }

    public static class SpawnListEntry {
        public final EntityType<?> field_200702_b;
        public final int field_76292_a;
        public final int field_76301_c;
        public final int field_76299_d;

        public SpawnListEntry(EntityType<?> type, int weight, int minGroupCount, int maxGroupCount) {
            this.field_200702_b = type;
            this.field_76292_a = weight;
            this.field_76301_c = minGroupCount;
            this.field_76299_d = maxGroupCount;
        }
    }
}

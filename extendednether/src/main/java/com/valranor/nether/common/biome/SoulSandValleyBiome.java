/*
 * Defines a soul sand valley nether biome. It is built like CrimsonForestBiome but with its own
 * surface builder and config, ash particles, and a fixed fog color returned whatever the position.
 * addSpawnsAndFeatures registers a fortress, fossils, a cave carver, basalt pillars, glowstone,
 * fires, ores and mineables. It then adds four spawn entries and a density for each of those four
 * types, which getSpawnDensity later returns. None of this happens until addSpawnsAndFeatures is
 * called.
 */
package com.valranor.nether.common.biome;

import com.valranor.nether.common.world.biome.BiomeAmbience;
import com.valranor.nether.common.world.biome.ParticleEffectAmbience;
import com.valranor.nether.common.world.carvers.NetherCarvers;
import com.valranor.nether.common.world.feature.NetherBiomeFeatures;
import com.valranor.nether.core.registries.common.NetherEntities;
import com.valranor.nether.core.registries.common.NetherParticles;
import com.valranor.nether.core.registries.world.NetherFeatures;
import com.valranor.nether.core.registries.world.NetherSurfaceBuilders;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.placement.ChanceRangeConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;

public class SoulSandValleyBiome extends NetherBiome implements IBiomeFog {
    /**
     * Shared by every instance and every getBiomeFogColor call.
     */
    private static final Vec3d biomeFogColor = new Vec3d(0.11f, 0.28f, 0.27f);
    
    /**
     * The Biome.Builder chain is identical to CrimsonForestBiome's. The lambda builds a new
     * ConfiguredSurfaceBuilder from SOUL_SAND_VALLEY_SURFACE_BUILDER and SOULSAND_VALLEY_CONFIG
     * each time the supplier is called.
     */
    public SoulSandValleyBiome() {
        // ASH gets 0.00625F, one quarter of the 0.025F that CrimsonForestBiome passes with its
        // spores.
        super((new Biome.Builder()
              .func_222351_a(SurfaceBuilder.field_215406_Q, SurfaceBuilder.field_215394_E)
              .func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NETHER)
              .func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(2.0F)
              .func_205417_d(0.0F).func_205412_a(4159204).func_205413_b(329011)
              .func_205418_a(null)),
        () -> new ConfiguredSurfaceBuilder<>(
                NetherSurfaceBuilders.SOUL_SAND_VALLEY_SURFACE_BUILDER.get(),
                NetherSurfaceBuilders.SOULSAND_VALLEY_CONFIG.get()),
                new Builder().getEffects(new BiomeAmbience.Builder().setParticle(
                        new ParticleEffectAmbience(NetherParticles.ASH::get, 0.00625F)
                ).build()));
    }
    
    /**
     * Registers spawns first and densities last, covering exactly the same four types. A type
     * added to the spawns without a matching addSpawnDensity would get null from getSpawnDensity.
     */
    @Override
    public void addSpawnsAndFeatures() {
        NetherBiomeFeatures.addNetherFortress(this);
        // Nether fossils are only found in this biome.
        NetherBiomeFeatures.addNetherFossils(this);
        // Same NETHER_CAVE carver and 0.2 ProbabilityConfig as the crimson forest, registered here
        // after the fortress and fossils rather than before them.
        this.func_203609_a(GenerationStage.Carving.AIR, this.func_203606_a(
                NetherCarvers.NETHER_CAVE.get(), new ProbabilityConfig(0.2F)));
        // Count 20, bottom offset 8, top offset 16, maximum 256: the only entry here reaching
        // above 128.
        this.func_203611_a(
                GenerationStage.Decoration.VEGETAL_DECORATION,
                Feature.field_202295_ao.func_225566_b_(DefaultBiomeFeatures.field_226737_Y_).func_227228_a_(
                        Placement.field_215030_p.func_227446_a_(new CountRangeConfig(20, 8, 16, 256))));
        // BASALT_PILLAR is the only LOCAL_MODIFICATIONS entry in either biome, with count 10 over
        // a maximum of 128.
        this.func_203611_a(
                GenerationStage.Decoration.LOCAL_MODIFICATIONS,
                NetherFeatures.BASALT_PILLAR.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
                        Placement.field_215028_n.func_227446_a_(new CountRangeConfig(10, 0, 0, 128))));
        // Matches the crimson forest's field_226738_Z_ entry except for a bottom offset of 5
        // rather than 4.
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                Feature.field_202295_ao.func_225566_b_(DefaultBiomeFeatures.field_226738_Z_).func_227228_a_(
                        Placement.field_215028_n.func_227446_a_(new CountRangeConfig(8, 5, 8, 128))));
        // Glowstone blobs are registered twice, once by frequency 10 through field_215010_I and
        // once by count range over 0 to 128 below.
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                NetherFeatures.GLOWSTONE_BLOB.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
                        Placement.field_215010_I.func_227446_a_(new FrequencyConfig(10))));
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                NetherFeatures.GLOWSTONE_BLOB.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
                        Placement.field_215028_n.func_227446_a_(new CountRangeConfig(10, 0, 0, 128))));
        // Crimson roots get a chance of 1.0, a tenth of the 10.0 the crimson forest gives
        // WEEPING_VINES with the same placement and range.
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                Feature.field_227248_z_.func_225566_b_(NetherBiomeFeatures.SOUL_SAND_CRIMSON_ROOTS_CONFIG).func_227228_a_(
                        Placement.field_215032_r.func_227446_a_(new ChanceRangeConfig(1.0F, 0, 0, 128))));
        // FIRE_CONFIG and SOUL_FIRE_CONFIG share the feature, the placement and a count of 10, so
        // only their configurations differ.
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                Feature.field_227248_z_.func_225566_b_(NetherBiomeFeatures.FIRE_CONFIG).func_227228_a_(
                        Placement.field_215002_A.func_227446_a_(new FrequencyConfig(10))));
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                Feature.field_227248_z_.func_225566_b_(NetherBiomeFeatures.SOUL_FIRE_CONFIG).func_227228_a_(
                        Placement.field_215002_A.func_227446_a_(new FrequencyConfig(10))));
        // Same netherrack-replacing ore as the crimson forest: field_196814_hQ in veins of 33 with
        // a frequency of 4.
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NETHERRACK, Blocks.field_196814_hQ.func_176223_P(), 33)).func_227228_a_(
                        Placement.field_215003_B.func_227446_a_(new FrequencyConfig(4))));
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                Feature.field_202295_ao.func_225566_b_(DefaultBiomeFeatures.field_226766_aa_).func_227228_a_(
                        Placement.field_215028_n.func_227446_a_(new CountRangeConfig(16, 10, 20, 128))));
        // A second ore with field_150425_aM replacing netherrack in veins of 12. Its count is 12
        // and its maximum 32, lower than the 128 of this method's other count-range entries.
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                Feature.field_202290_aj.func_225566_b_(
                        new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NETHERRACK, Blocks.field_150425_aM.func_176223_P(), 12)).func_227228_a_(
                        Placement.field_215028_n.func_227446_a_(new CountRangeConfig(12, 0, 0, 32))));
        NetherBiomeFeatures.addNetherMineables(this);
        // Monster weights 20, 50 and 1 are relative, so field_200811_y is picked 50 times as often
        // as field_200803_q. Each entry's minimum and maximum group size are equal, fixing groups
        // at 5, 4 and 4.
        this.func_201866_a(
                EntityClassification.MONSTER,
                new Biome.SpawnListEntry(EntityType.field_200741_ag, 20, 5, 5));
        this.func_201866_a(
                EntityClassification.MONSTER,
                new Biome.SpawnListEntry(EntityType.field_200811_y, 50, 4, 4));
        this.func_201866_a(
                EntityClassification.MONSTER,
                new Biome.SpawnListEntry(EntityType.field_200803_q, 1, 4, 4));
        // Same strider CREATURE entry as the crimson forest: weight 100, groups of 1 to 2.
        this.func_201866_a(
                EntityClassification.CREATURE,
                new Biome.SpawnListEntry(NetherEntities.STRIDER.get(), 100, 1, 2));
        
        // Each call stores an EntityDensity with gravity limit 0.7 and mass 0.15 for one spawned
        // type. Calling again for the same type replaces its entry rather than adding one.
        this.addSpawnDensity(EntityType.field_200741_ag, 0.7, 0.15);
        this.addSpawnDensity(EntityType.field_200811_y, 0.7, 0.15);
        this.addSpawnDensity(EntityType.field_200803_q, 0.7, 0.15);
        this.addSpawnDensity(NetherEntities.STRIDER.get(), 0.7, 0.15);
    }
    
    /**
     * Ignores x, z and original, so the whole biome uses one fog color.
     */
    @Override
    public Vec3d getBiomeFogColor(int x, int z, Vec3d original) {
        return biomeFogColor;
    }
}

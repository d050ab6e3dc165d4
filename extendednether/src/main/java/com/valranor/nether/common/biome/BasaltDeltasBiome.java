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
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;

/**
 * Nether biome of basalt and blackstone with lava deltas, a fixed grey fog and dense white ash
 * particles.
 */
public class BasaltDeltasBiome extends NetherBiome implements IBiomeFog {
    /**
     * RGB in the 0 to 1 range; a warm grey.
     */
    private static final Vec3d biomeFogColor = new Vec3d(0.41f, 0.37f, 0.42f);

    /**
     * The particle gets 0.118 here against 0.00625 in the soul sand valley, about 19 times as
     * much. The lambda reads the surface builder registry entries only when the supplier runs, not
     * at construction, and builds a new ConfiguredSurfaceBuilder on every run.
     */
    public BasaltDeltasBiome() {
        // Same vanilla builder values as the other three biomes; the surface builder and the ash
        // ambience are what set this one apart.
        super((new Biome.Builder()
                       .func_222351_a(SurfaceBuilder.field_215406_Q, SurfaceBuilder.field_215394_E)
                       .func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NETHER)
                       .func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(2.0F)
                       .func_205417_d(0.0F).func_205412_a(4159204).func_205413_b(329011)
                       .func_205418_a(null)),
              () -> new ConfiguredSurfaceBuilder<>(
                      NetherSurfaceBuilders.BASALT_DELTAS_SURFACE_BUILDER.get(),
                      NetherSurfaceBuilders.BASALT_DELTAS_CONFIG.get()),
              new Builder().getEffects(new BiomeAmbience.Builder().setParticle(
                      new ParticleEffectAmbience(NetherParticles.WHITE_ASH::get, 0.118F)
              ).build()));
    }

    /**
     * Each call appends to the biome's carver, feature and spawn lists, so running this a second
     * time would add every entry again.
     */
    @Override
    public void addSpawnsAndFeatures() {
        // Cave carver with chance 0.2 in the AIR stage, the same as in the soul sand valley.
        this.func_203609_a(GenerationStage.Carving.AIR, this.func_203606_a(
                NetherCarvers.NETHER_CAVE.get(), new ProbabilityConfig(0.2F)));
        NetherBiomeFeatures.addNetherFortress(this);
        // Deltas come first within the stage, so the columns added next may rise out of their
        // pools. 40 tries per chunk from y=0 to 128; each delta drops to the floor below it.
        this.func_203611_a(
                GenerationStage.Decoration.SURFACE_STRUCTURES,
                NetherFeatures.DELTA_FEATURE.get().func_225566_b_(NetherBiomeFeatures.DELTA_CONFIG).func_227228_a_(
                        Placement.field_215028_n.func_227446_a_(new CountRangeConfig(40, 0, 0, 128))));
        // Short columns are common, tall ones rare.
        this.func_203611_a(
                GenerationStage.Decoration.SURFACE_STRUCTURES,
                NetherFeatures.BASALT_COLUMNS.get().func_225566_b_(NetherBiomeFeatures.BASALT_COLUMN_CONFIG).func_227228_a_(
                        Placement.field_215028_n.func_227446_a_(new CountRangeConfig(4, 0, 0, 128))));
        // Placed after the deltas and the short columns in the same stage, so each tall column is
        // built over what those have already placed.
        this.func_203611_a(
                GenerationStage.Decoration.SURFACE_STRUCTURES,
                NetherFeatures.BASALT_COLUMNS.get().func_225566_b_(NetherBiomeFeatures.TALL_BASALT_COLUMN_CONFIG).func_227228_a_(
                        Placement.field_215028_n.func_227446_a_(new CountRangeConfig(2, 0, 0, 128))));
        // Placed like the other biomes' lava springs, but these may also break out of soul sand,
        // gravel, magma and blackstone.
        this.func_203611_a(
                GenerationStage.Decoration.VEGETAL_DECORATION,
                Feature.field_202295_ao.func_225566_b_(NetherBiomeFeatures.MIXED_NETHER_SPRING_CONFIG).func_227228_a_(
                        Placement.field_215030_p.func_227446_a_(new CountRangeConfig(20, 8, 16, 256))));
        // Basalt blobs outnumber blackstone blobs three to one; both only replace netherrack.
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                NetherFeatures.NETHERRACK_REPLACE_BLOBS.get().func_225566_b_(NetherBiomeFeatures.BASALT_BLOB_CONFIG).func_227228_a_(
                        Placement.field_215028_n.func_227446_a_(new CountRangeConfig(75, 0, 0, 128))));
        // Same placement shape as the basalt blobs but with 25 tries per chunk instead of 75, and
        // it runs after them.
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                NetherFeatures.NETHERRACK_REPLACE_BLOBS.get().func_225566_b_(NetherBiomeFeatures.BLACKSTONE_BLOB_CONFIG).func_227228_a_(
                        Placement.field_215028_n.func_227446_a_(new CountRangeConfig(25, 0, 0, 128))));
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226719_G_).func_227228_a_(
                        Placement.field_215002_A.func_227446_a_(new FrequencyConfig(10))));
        // The glowstone blob twice with different placements, as in the other three biomes.
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                NetherFeatures.GLOWSTONE_BLOB.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
                        Placement.field_215010_I.func_227446_a_(new FrequencyConfig(10))));
        // The second glowstone entry has 10 tries per chunk, with y drawn from 0 up to 127.
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                NetherFeatures.GLOWSTONE_BLOB.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
                        Placement.field_215028_n.func_227446_a_(new CountRangeConfig(10, 0, 0, 128))));
        // Vein size 33, replacing netherrack only, placed 4 times per chunk. The soul sand valley
        // adds the identical entry.
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NETHERRACK, Blocks.field_196814_hQ.func_176223_P(), 33)).func_227228_a_(
                        Placement.field_215003_B.func_227446_a_(new FrequencyConfig(4))));
        // Count range (16, 10, 20, 128): y is 10 plus a random value below 128 - 20 = 108, so it
        // falls from 10 to 117.
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                Feature.field_202295_ao.func_225566_b_(DefaultBiomeFeatures.field_226766_aa_).func_227228_a_(
                        Placement.field_215028_n.func_227446_a_(new CountRangeConfig(16, 10, 20, 128))));
        NetherBiomeFeatures.addNetherMineables(this);
        // Ghasts and striders; the strider entry matches the other nether biomes.
        this.func_201866_a(
                EntityClassification.MONSTER,
                new Biome.SpawnListEntry(EntityType.field_200811_y, 40, 1, 1));
        // Weight 60, with groups of one or two, in the CREATURE list.
        this.func_201866_a(
                EntityClassification.CREATURE,
                new Biome.SpawnListEntry(NetherEntities.STRIDER.get(), 60, 1, 2));
    }

    /**
     * Fixed for every position; the dimension's colour passed in is not used.
     */
    @Override
    public Vec3d getBiomeFogColor(int x, int z, Vec3d original) {
        return biomeFogColor;
    }
}

/*
 * Sets up a warped-forest Nether biome. The constructor fixes its fixed settings, its surface
 * builder and its spore particles. addSpawnsAndFeatures adds structures, carvers, decorations,
 * ores and mob spawns onto this instance. getBiomeFogColor supplies one constant fog color.
 * Nothing in the class holds state between calls except the static color.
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
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;

public class WarpedForestBiome extends NetherBiome implements IBiomeFog {
    /**
     * The long decimals are the double values of the floats 0.1 and 0.02, so the color is about
     * (0.1, 0.02, 0.1).
     */
    private static final Vec3d biomeFogColor = new Vec3d(0.10000000149011612D, 0.019999999552965164D, 0.10000000149011612D);

    public WarpedForestBiome() {
        // The surface builder is passed as a lambda, so the two registry .get() calls run only
        // when the supplier is invoked, not when the biome is built. The spore particle is wrapped
        // in a supplier the same way and uses the rate 0.01428.
        super(new Biome.Builder()
                        .func_222351_a(SurfaceBuilder.field_215406_Q, SurfaceBuilder.field_215394_E)
                        .func_205415_a(Biome.RainType.NONE)
                        .func_205419_a(Biome.Category.NETHER)
                        .func_205421_a(0.1F)
                        .func_205420_b(0.2F)
                        .func_205414_c(2.0F)
                        .func_205417_d(0.0F)
                        .func_205412_a(4159204)
                        .func_205413_b(329011)
                        .func_205418_a(null),
                () -> new ConfiguredSurfaceBuilder<>(NetherSurfaceBuilders.NETHER_FOREST_SURFACE_BUILDER.get(), NetherSurfaceBuilders.WARPED_FOREST_CONFIG.get()),
                new NetherBiome.Builder()
                        .getEffects(new BiomeAmbience.Builder()
                                .setParticle(new ParticleEffectAmbience(() -> NetherParticles.WARPED_SPORE.get(), 0.01428F))
                                .build()));
    }

    @Override
    public void addSpawnsAndFeatures() {
        // Each call below adds to this biome's own lists, so running this method a second time
        // would add every entry again.
        NetherBiomeFeatures.addNetherFortress(this);

        this.func_203609_a(GenerationStage.Carving.AIR, func_203606_a(NetherCarvers.NETHER_CAVE.get(), new ProbabilityConfig(0.2F)));

        // Runs in the vegetal stage; every later vanilla decoration here goes into the underground
        // stage, which also holds the ore.
        this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_202295_ao.func_225566_b_(DefaultBiomeFeatures.field_226737_Y_).func_227228_a_(Placement.field_215030_p.func_227446_a_(new CountRangeConfig(20, 8, 16, 256))));

        DefaultBiomeFeatures.func_222315_Z(this);

        this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, Feature.field_202295_ao.func_225566_b_(DefaultBiomeFeatures.field_226738_Z_).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(8, 4, 8, 128))));
        // This line and the next differ only in config: the vanilla config versus this mod's
        // SOUL_FIRE_CONFIG, both at frequency 10.
        this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226719_G_).func_227228_a_(Placement.field_215002_A.func_227446_a_(new FrequencyConfig(10))));
        this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, Feature.field_227248_z_.func_225566_b_(NetherBiomeFeatures.SOUL_FIRE_CONFIG).func_227228_a_(Placement.field_215002_A.func_227446_a_(new FrequencyConfig(10))));
        // GLOWSTONE_BLOB is added twice with the same config, once with a frequency-10 placement
        // and once with CountRangeConfig(10, 0, 0, 128), so both placements generate blobs.
        this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, NetherFeatures.GLOWSTONE_BLOB.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215010_I.func_227446_a_(new FrequencyConfig(10))));
        this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, NetherFeatures.GLOWSTONE_BLOB.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(10, 0, 0, 128))));
        // The ore replaces the NETHERRACK filler type with veins of size 33, placed at frequency
        // 4.
        this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NETHERRACK, Blocks.field_196814_hQ.func_176223_P(), 33)).func_227228_a_(Placement.field_215003_B.func_227446_a_(new FrequencyConfig(4))));
        this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, Feature.field_202295_ao.func_225566_b_(DefaultBiomeFeatures.field_226766_aa_).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(16, 10, 20, 128))));

        NetherBiomeFeatures.addWarpedForestVegetation(this);
        NetherBiomeFeatures.addNetherMineables(this);

        // Monsters come in groups of exactly 4 (min and max are both 4) with weight 10, while
        // striders use weight 100 and groups of 1 to 2.
        this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200803_q, 10, 4, 4));
        this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(NetherEntities.STRIDER.get(), 100, 1, 2));
        // Applies to the same entity type as the monster entry above, with the values 1.0 and
        // 0.12.
        addSpawnDensity(EntityType.field_200803_q, 1.0, 0.12D);
    }

    @Override
    public Vec3d getBiomeFogColor(int x, int z, Vec3d original) {
        // Ignores x, z and the original color, so the fog is the same everywhere in the biome.
        return biomeFogColor;
    }
}

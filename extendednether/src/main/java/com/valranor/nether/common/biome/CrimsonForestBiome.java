/*
 * Defines a nether biome by handing NetherBiome three things: a vanilla Biome.Builder chain, a
 * surface builder supplier drawn from the NETHER_FOREST_SURFACE_BUILDER and CRIMSON_FOREST_CONFIG
 * registry entries, and an ambience that carries crimson spore particles. The constructor sets up
 * no carvers, structures, decorations or mob spawns. They are registered only when
 * addSpawnsAndFeatures is called on the built biome. Fog color is one constant, returned whatever
 * the position.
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

public class CrimsonForestBiome extends NetherBiome implements IBiomeFog {
    /**
     * Shared by every instance and every getBiomeFogColor call, so changing it changes the fog
     * across the whole biome at once.
     */
    private static final Vec3d biomeFogColor = new Vec3d(0.2f, 0.01f, 0.01f);
    
    /**
     * The Biome.Builder chain is identical to SoulSandValleyBiome's. The two biomes therefore
     * differ only in surface builder, particles, features, spawns and fog color.
     */
    public CrimsonForestBiome() {
        // The surface builder sits inside a lambda so the registry objects are read when the
        // supplier is called, not here; each call constructs a new ConfiguredSurfaceBuilder.
        // CRIMSON_SPORE is passed as a method reference, not as a resolved particle.
        super((new Biome.Builder()
                       .func_222351_a(SurfaceBuilder.field_215406_Q, SurfaceBuilder.field_215394_E)
                       .func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NETHER)
                       .func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(2.0F)
                       .func_205417_d(0.0F).func_205412_a(4159204).func_205413_b(329011)
                       .func_205418_a(null)),
              () -> new ConfiguredSurfaceBuilder<>(
                      NetherSurfaceBuilders.NETHER_FOREST_SURFACE_BUILDER.get(),
                      NetherSurfaceBuilders.CRIMSON_FOREST_CONFIG.get()),
              new Builder().getEffects(new BiomeAmbience.Builder().setParticle(
                      new ParticleEffectAmbience(NetherParticles.CRIMSON_SPORE::get, 0.025F)
              ).build()));
    }
    
    /**
     * The superclass version is empty and neither constructor calls this method, so the biome
     * gains none of these entries until outside code invokes it.
     */
    @Override
    public void addSpawnsAndFeatures() {
        // NETHER_CAVE is configured with a ProbabilityConfig of 0.2, the same value
        // SoulSandValleyBiome uses.
        this.func_203609_a(GenerationStage.Carving.AIR, this.func_203606_a(
                NetherCarvers.NETHER_CAVE.get(), new ProbabilityConfig(0.2F)));
        NetherBiomeFeatures.addNetherFortress(this);
        // CountRangeConfig takes count, bottom offset, top offset and maximum: here 20 with
        // offsets 8 and 16 under a maximum of 256. It is the only entry in this method with a
        // maximum above 128.
        this.func_203611_a(
                GenerationStage.Decoration.VEGETAL_DECORATION,
                Feature.field_202295_ao.func_225566_b_(DefaultBiomeFeatures.field_226737_Y_).func_227228_a_(
                        Placement.field_215030_p.func_227446_a_(new CountRangeConfig(20, 8, 16, 256))));
        DefaultBiomeFeatures.func_222315_Z(this);
        // Count 8, bottom offset 4, top offset 8, maximum 128. SoulSandValleyBiome uses the same
        // entry with a bottom offset of 5.
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                Feature.field_202295_ao.func_225566_b_(DefaultBiomeFeatures.field_226738_Z_).func_227228_a_(
                        Placement.field_215028_n.func_227446_a_(new CountRangeConfig(8, 4, 8, 128))));
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226719_G_).func_227228_a_(
                        Placement.field_215002_A.func_227446_a_(new FrequencyConfig(10))));
        // GLOWSTONE_BLOB is registered twice with different placements: FrequencyConfig(10)
        // through field_215010_I here, and CountRangeConfig(10, 0, 0, 128) through field_215028_n
        // below.
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                NetherFeatures.GLOWSTONE_BLOB.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
                        Placement.field_215010_I.func_227446_a_(new FrequencyConfig(10))));
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                NetherFeatures.GLOWSTONE_BLOB.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
                        Placement.field_215028_n.func_227446_a_(new CountRangeConfig(10, 0, 0, 128))));
        // OreFeatureConfig takes a filler target, the block state to place and a vein size. Here
        // field_196814_hQ replaces netherrack in veins of size 33, with a frequency count of 4.
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NETHERRACK, Blocks.field_196814_hQ.func_176223_P(), 33)).func_227228_a_(
                        Placement.field_215003_B.func_227446_a_(new FrequencyConfig(4))));
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                Feature.field_202295_ao.func_225566_b_(DefaultBiomeFeatures.field_226766_aa_).func_227228_a_(
                        Placement.field_215028_n.func_227446_a_(new CountRangeConfig(16, 10, 20, 128))));
        
        // ChanceRangeConfig sets a chance of 10.0 with no bottom or top offset and a top of 128.
        this.func_203611_a(
                GenerationStage.Decoration.UNDERGROUND_DECORATION,
                NetherFeatures.WEEPING_VINES.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
                        Placement.field_215032_r.func_227446_a_(new ChanceRangeConfig(10.0F, 0, 0, 128))));
        
        // Crimson-specific vegetation and the shared nether mineables come from
        // NetherBiomeFeatures, called after the decorations above.
        NetherBiomeFeatures.addCrimsonForestVegetation(this);
        NetherBiomeFeatures.addNetherMineables(this);
        // SpawnListEntry takes entity, weight, minimum and maximum group size, as
        // NetherBiome.addCreatureSpawn documents. Weights are relative: among these three monster
        // entries, hoglin (9) is picked nine times as often as zombified piglin (1), and piglin
        // (5) five times as often.
        this.func_201866_a(
                EntityClassification.MONSTER,
                new Biome.SpawnListEntry(NetherEntities.ZOMBIFIED_PIGLIN.get(), 1, 2, 4));
        this.func_201866_a(
                EntityClassification.MONSTER,
                new Biome.SpawnListEntry(NetherEntities.HOGLIN.get(), 9, 3, 4));
        this.func_201866_a(
                EntityClassification.MONSTER,
                new Biome.SpawnListEntry(NetherEntities.PIGLIN.get(), 5, 3, 4));
        // Strider joins the CREATURE list with weight 100 and groups of 1 to 2, the same entry
        // SoulSandValleyBiome adds. This class adds no spawn densities, so getSpawnDensity returns
        // null for every type here.
        this.func_201866_a(
                EntityClassification.CREATURE,
                new Biome.SpawnListEntry(NetherEntities.STRIDER.get(), 100, 1, 2));
    }
    
    /**
     * Ignores x, z and original, unlike the IBiomeFog default that returns original.
     */
    @Override
    public Vec3d getBiomeFogColor(int x, int z, Vec3d original) {
        return biomeFogColor;
    }
}

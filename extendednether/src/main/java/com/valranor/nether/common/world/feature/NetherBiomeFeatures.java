/*
 * Collects shared feature configurations and static helpers that append configured features to a
 * Biome, plus one pass that strips matching lakes from it. Each add helper wraps a feature with a
 * config and a placement and appends it to the named generation stage. Features from one call
 * therefore land after those already in that stage, in the order of the calls. addNetherMineables
 * chains into addNetherOres and addAncientDebris, while overrideFeatures walks every stage and
 * removes entries in place. The static config fields are built once, when the class initializes,
 * from NetherBlocks and Blocks states.
 */
package com.valranor.nether.common.world.feature;

import com.valranor.nether.common.world.feature.basaltdeltas.BasaltDeltasFeature;
import com.valranor.nether.common.world.feature.basaltdeltas.ColumnConfig;
import com.valranor.nether.common.world.feature.netherforest.HugeFungusConfig;
import com.valranor.nether.common.world.helper.SimpleNetherBlockPlacer;
import com.valranor.nether.common.world.helper.Vec3iHelper;
import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registries.world.NetherFeatures;
import com.google.common.collect.ImmutableSet;

import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.fluid.Fluids;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.WeightedBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.BlockStateFeatureConfig;
import net.minecraft.world.gen.feature.BlockStateProvidingFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DecoratedFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.LakesFeature;
import net.minecraft.world.gen.feature.LiquidsConfig;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.DepthAverageConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class NetherBiomeFeatures {
    /**
     * Weights 87, 11 and 1 total 99, so a placed block is the roots about 88% of the time, crimson
     * fungus about 11% and warped fungus about 1%.
     */
    public static final BlockStateProvidingFeatureConfig CRIMSON_ROOTS_CONFIG = new BlockStateProvidingFeatureConfig(
            new WeightedBlockStateProvider()
                    .func_227407_a_(NetherBlocks.CRIMSON_ROOTS.get().func_176223_P(), 87)
                    .func_227407_a_(NetherBlocks.CRIMSON_FUNGUS.get().func_176223_P(), 11)
                    .func_227407_a_(NetherBlocks.WARPED_FUNGUS.get().func_176223_P(), 1)
    );
    /**
     * These weights total 100, so they read as percentages: 85 warped roots, 13 warped fungus, and
     * 1 each for crimson roots and crimson fungus.
     */
    public static final BlockStateProvidingFeatureConfig WARPED_ROOTS_CONFIG = new BlockStateProvidingFeatureConfig(
            new WeightedBlockStateProvider()
                    .func_227407_a_(NetherBlocks.WARPED_ROOTS.get().func_176223_P(), 85)
                    .func_227407_a_(NetherBlocks.CRIMSON_ROOTS.get().func_176223_P(), 1)
                    .func_227407_a_(NetherBlocks.WARPED_FUNGUS.get().func_176223_P(), 13)
                    .func_227407_a_(NetherBlocks.CRIMSON_FUNGUS.get().func_176223_P(), 1)
    );
    /**
     * A single unweighted state, so every placement puts down the same block.
     */
    public static final BlockStateProvidingFeatureConfig NETHER_SPROUTS_CONFIG = new BlockStateProvidingFeatureConfig(
            new SimpleBlockStateProvider(NetherBlocks.NETHER_SPROUTS.get().func_176223_P())
    );
    /**
     * Passes 64 and a one-block set to the builder, and uses the placer's shared static instance
     * rather than a new one.
     */
    public static final BlockClusterFeatureConfig FIRE_CONFIG = new BlockClusterFeatureConfig.Builder(
            new SimpleBlockStateProvider(Blocks.field_150480_ab.func_176223_P()),
            SimpleNetherBlockPlacer.field_236447_c_
    ).func_227315_a_(64).func_227316_a_(ImmutableSet.of(Blocks.field_150424_aL.getBlock())).func_227317_b_().func_227322_d_();
    /**
     * Same chain as the fire configs but without the block set, and with a new placer instance
     * instead of the shared one.
     */
    public static final BlockClusterFeatureConfig SOUL_SAND_CRIMSON_ROOTS_CONFIG = new BlockClusterFeatureConfig.Builder(
            new SimpleBlockStateProvider(NetherBlocks.CRIMSON_ROOTS.get().func_176223_P()),
            new SimpleNetherBlockPlacer()
    ).func_227315_a_(64).func_227317_b_().func_227322_d_();
    /**
     * Mirrors FIRE_CONFIG with the soul fire state and a set holding only the SOUL_SOIL block.
     */
    public static final BlockClusterFeatureConfig SOUL_FIRE_CONFIG = new BlockClusterFeatureConfig.Builder(
            new SimpleBlockStateProvider(NetherBlocks.SOUL_FIRE.get().func_176223_P()),
            SimpleNetherBlockPlacer.field_236447_c_
    ).func_227315_a_(64).func_227316_a_(ImmutableSet.of(NetherBlocks.SOUL_SOIL.get().getBlock())).func_227317_b_().func_227322_d_();
    /**
     * Reach is fixed at 1 with heights 1 to 4, while the tall variant uses reach 2 to 3 and
     * heights 5 to 10, so the two height ranges do not overlap.
     */
    public static final ColumnConfig BASALT_COLUMN_CONFIG = new ColumnConfig.Builder().reach(1).height(1, 4).build();
    public static final ColumnConfig TALL_BASALT_COLUMN_CONFIG = new ColumnConfig.Builder().reach(2, 3).height(5, 10).build();
    /**
     * Built through BasaltDeltasFeature's own builder from a contents state, a radius of 3 to 7,
     * and a rim state passed with 2.
     */
    public static final BasaltDeltasFeature DELTA_CONFIG = new BasaltDeltasFeature.Builder().contents(Blocks.field_150353_l.func_176223_P()).radius(3, 7).rim(Blocks.field_196814_hQ.func_176223_P(), 2).build();
    public static final LiquidsConfig MIXED_NETHER_SPRING_CONFIG = new LiquidsConfig(
            Fluids.field_204547_b.func_207188_f(),
            true, 4, 1,
            ImmutableSet.of(
                    Blocks.field_150424_aL,
                    Blocks.field_150425_aM,
                    Blocks.field_150351_n,
                    Blocks.field_196814_hQ,
                    NetherBlocks.BLACKSTONE.get()
            )
    );
    /**
     * Per-axis reach bounds run from 3 to 7 with one target state and one replacement state;
     * BLACKSTONE_BLOB_CONFIG differs only in the replacement state.
     */
    public static final NetherrackBlobReplacementFeature BASALT_BLOB_CONFIG = new NetherrackBlobReplacementFeature.Builder()
            .minReachPos(new Vec3iHelper(3, 3, 3))
            .maxReachPos(new Vec3iHelper(7, 7, 7))
            .target(Blocks.field_150424_aL.func_176223_P())
            .state(NetherBlocks.BASALT.get().func_176223_P())
            .build();
    public static final NetherrackBlobReplacementFeature BLACKSTONE_BLOB_CONFIG = new NetherrackBlobReplacementFeature.Builder()
            .minReachPos(new Vec3iHelper(3, 3, 3))
            .maxReachPos(new Vec3iHelper(7, 7, 7))
            .target(Blocks.field_150424_aL.func_176223_P())
            .state(NetherBlocks.BLACKSTONE.get().func_176223_P())
            .build();

    /**
     * Hands the feature to func_226711_a_ and also appends it to UNDERGROUND_DECORATION with a
     * placement; each step builds its own configured feature from the same config constant.
     */
    public static void addNetherFortress(Biome biome) {
        biome.func_226711_a_(Feature.field_202337_o.func_225566_b_(IFeatureConfig.field_202429_e));
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, Feature.field_202337_o.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
    }

    /**
     * Same two-step pattern as addNetherFortress, with NetherFeatures.NETHER_FOSSIL in place of
     * the vanilla feature.
     */
    public static void addNetherFossils(Biome biome) {
        biome.func_226711_a_(NetherFeatures.NETHER_FOSSIL.get().func_225566_b_(IFeatureConfig.field_202429_e));
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, NetherFeatures.NETHER_FOSSIL.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
    }

    /**
     * Appends two veins of size 33 with count 2, then gold and quartz at counts 10 and 16, then
     * the debris pair, all to UNDERGROUND_DECORATION in that order.
     */
    public static void addNetherMineables(Biome biome) {
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NETHERRACK, Blocks.field_150351_n.func_176223_P(), 33)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(2, 5, 0, 37))));
        // Same placement numbers as the line above except the third, which is 10 instead of 0.
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NETHERRACK, NetherBlocks.BLACKSTONE.get().func_176223_P(), 33)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(2, 5, 10, 37))));
        addNetherOres(biome, 10, 16);
        addAncientDebris(biome);
    }

    /**
     * goldCount and quartzCount set only the first CountRangeConfig argument; the other placement
     * numbers (10, 20, 128) are shared, and vein sizes are 10 for gold and 14 for quartz.
     */
    public static void addNetherOres(Biome biome, int goldCount, int quartzCount) {
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NETHERRACK, NetherBlocks.NETHER_GOLD_ORE.get().func_176223_P(), 10)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(goldCount, 10, 20, 128))));
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NETHERRACK, Blocks.field_196766_fg.func_176223_P(), 14)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(quartzCount, 10, 20, 128))));
    }

    /**
     * Both entries use NetherOreFeatureConfig with the NETHER_ORE_REPLACEABLES filler: veins of 3
     * placed by DepthAverageConfig(1, 16, 8), and veins of 2 placed by CountRangeConfig(1, 8, 16,
     * 128).
     */
    public static void addAncientDebris(Biome biome) {
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, NetherFeatures.NO_SURFACE_ORE.get().func_225566_b_(new NetherOreFeatureConfig(NetherOreFeatureConfig.FillerBlockType.NETHER_ORE_REPLACEABLES, NetherBlocks.ANCIENT_DEBRIS.get().func_176223_P(), 3)).func_227228_a_(Placement.field_215035_u.func_227446_a_(new DepthAverageConfig(1, 16, 8))));
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, NetherFeatures.NO_SURFACE_ORE.get().func_225566_b_(new NetherOreFeatureConfig(NetherOreFeatureConfig.FillerBlockType.NETHER_ORE_REPLACEABLES, NetherBlocks.ANCIENT_DEBRIS.get().func_176223_P(), 2)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(1, 8, 16, 128))));
    }

    /**
     * Appends the huge crimson fungus at frequency 8, then CRIMSON_ROOTS_CONFIG through the forest
     * vegetation feature at frequency 6.
     */
    public static void addCrimsonForestVegetation(Biome biome) {
        biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, NetherFeatures.HUGE_FUNGUS.get().func_225566_b_(HugeFungusConfig.CRIMSON_FUNGUS_NOT_PLANTED_CONFIG).func_227228_a_(Placement.field_215015_a.func_227446_a_(new FrequencyConfig(8))));
        biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, NetherFeatures.NETHER_FOREST_VEGETATION.get().func_225566_b_(CRIMSON_ROOTS_CONFIG).func_227228_a_(Placement.field_215015_a.func_227446_a_(new FrequencyConfig(6))));
    }

    /**
     * Like the crimson version but with four entries: fungus at 8, roots at 5, sprouts at 4, and
     * twisting vines placed by CountRangeConfig(10, 0, 0, 128).
     */
    public static void addWarpedForestVegetation(Biome biome) {
        biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, NetherFeatures.HUGE_FUNGUS.get().func_225566_b_(HugeFungusConfig.WARPED_FUNGUS_NOT_PLANTED_CONFIG).func_227228_a_(Placement.field_215015_a.func_227446_a_(new FrequencyConfig(8))));
        biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, NetherFeatures.NETHER_FOREST_VEGETATION.get().func_225566_b_(WARPED_ROOTS_CONFIG).func_227228_a_(Placement.field_215015_a.func_227446_a_(new FrequencyConfig(5))));
        biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, NetherFeatures.NETHER_FOREST_VEGETATION.get().func_225566_b_(NETHER_SPROUTS_CONFIG).func_227228_a_(Placement.field_215015_a.func_227446_a_(new FrequencyConfig(4))));
        biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, NetherFeatures.TWISTING_VINES.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(10, 0, 0, 128))));
    }

    /**
     * Removes an entry only when it is decorated, wraps a LakesFeature, and its config's
     * field_227270_a_ is the very same object as DefaultBiomeFeatures.field_226785_at_, since ==
     * compares references and an equal but separate object is kept.
     */
    public static void overrideFeatures(Biome biome) {
        for (GenerationStage.Decoration stage : GenerationStage.Decoration.values()) {
            // Removals go through a second call to the same getter, so the index step-back relies
            // on both calls yielding this same list.
            List<ConfiguredFeature<?, ?>> list = biome.func_203607_a(stage);

            // After a removal j steps back, so the entry that moves into its place is checked too.
            for (int j = 0; j < list.size(); ++j) {
                ConfiguredFeature<?, ?> configuredFeature = list.get(j);

                // Entries without a DecoratedFeatureConfig are skipped, even when their feature is
                // a lake.
                if (configuredFeature.field_222738_b instanceof DecoratedFeatureConfig) {
                    DecoratedFeatureConfig decorated = (DecoratedFeatureConfig) configuredFeature.field_222738_b;

                    if (decorated.field_214689_a.field_222737_a instanceof LakesFeature) {
                        // The cast expects every decorated LakesFeature found here to carry a
                        // BlockStateFeatureConfig.
                        BlockStateFeatureConfig lakeConfig = (BlockStateFeatureConfig) decorated.field_214689_a.field_222738_b;
                        if (lakeConfig.field_227270_a_ == DefaultBiomeFeatures.field_226785_at_)
                            biome.func_203607_a(stage).remove(j--);
                    }
                }
            }
        }
    }
}

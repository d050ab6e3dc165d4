/*
 * Adds extra generation to existing biomes. addSpawnsAndFeatures walks every registered biome.
 * Each nether-category biome other than the four excluded ones gets underground ore features plus
 * monster and creature spawns switched by config flags, and the warped forest gets one extra
 * monster spawn of its own. overrideFeatures takes every biome outside the nether and end
 * categories, passes it to NetherBiomeFeatures and adds a lava feature. Both methods read the
 * biome registry as it stands, so it must be filled before they run.
 */
package com.valranor.nether.common.world.feature.netherwastes;

import com.valranor.nether.common.world.feature.NetherBiomeFeatures;
import com.valranor.nether.common.world.feature.NetherOreFeatureConfig;
import com.valranor.nether.core.NetherProjectConfig;
import com.valranor.nether.core.registries.common.NetherBiomes;
import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registries.common.NetherEntities;
import com.valranor.nether.core.registries.world.NetherFeatures;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BlockStateFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.DepthAverageConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class NetherWastesFeatures {
    /**
     * Default state shared by each lava feature added in overrideFeatures.
     */
    private static final BlockState LAVA = Blocks.field_150353_l.func_176223_P();
    public static ForgeRegistry<Biome> BIOME = (ForgeRegistry<Biome>) ForgeRegistries.BIOMES;


	public static void addSpawnsAndFeatures() {
        for (Biome biome : ForgeRegistries.BIOMES) {

		    // A biome must be in the NETHER category and be none of the four listed biomes; the
		    // warped forest is handled separately below.
		    if (biome.func_201856_r().equals(Biome.Category.NETHER) && !biome.equals(NetherBiomes.BASALT_DELTAS.get()) && !biome.equals(NetherBiomes.CRIMSON_FOREST.get()) && !biome.equals(NetherBiomes.SOUL_SAND_VALLEY.get()) && !biome.equals(NetherBiomes.WARPED_FOREST.get())) {
                // Each ore line pairs a block with a vein size and a CountRangeConfig whose
                // arguments are count, bottom offset, top offset and maximum; the next line
                // differs from this one only in its block and its top offset, 10 instead of 0.
                biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, NetherFeatures.ORE.get().func_225566_b_(new NetherOreFeatureConfig(NetherOreFeatureConfig.FillerBlockType.NETHERRACK, Blocks.field_150351_n.func_176223_P(), 33)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(2, 5, 0, 37))));
                biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, NetherFeatures.ORE.get().func_225566_b_(new NetherOreFeatureConfig(NetherOreFeatureConfig.FillerBlockType.NETHERRACK, NetherBlocks.BLACKSTONE.get().func_176223_P(), 33)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(2, 5, 10, 37))));
                biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, NetherFeatures.ORE.get().func_225566_b_(new NetherOreFeatureConfig(NetherOreFeatureConfig.FillerBlockType.NETHERRACK, NetherBlocks.NETHER_GOLD_ORE.get().func_176223_P(), 10)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(10, 10, 20, 128))));
                // Ancient debris is added twice, with vein sizes 3 and 2 and different placements,
                // so both attempts run in each qualifying biome, and each uses NO_SURFACE_ORE with
                // the NETHER_ORE_REPLACEABLES filler.
                biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, NetherFeatures.NO_SURFACE_ORE.get().func_225566_b_(new NetherOreFeatureConfig(NetherOreFeatureConfig.FillerBlockType.NETHER_ORE_REPLACEABLES, NetherBlocks.ANCIENT_DEBRIS.get().func_176223_P(), 3)).func_227228_a_(Placement.field_215035_u.func_227446_a_(new DepthAverageConfig(1, 16, 8))));
                biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, NetherFeatures.NO_SURFACE_ORE.get().func_225566_b_(new NetherOreFeatureConfig(NetherOreFeatureConfig.FillerBlockType.NETHER_ORE_REPLACEABLES, NetherBlocks.ANCIENT_DEBRIS.get().func_176223_P(), 2)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(1, 8, 16, 128))));

                // Each spawn is added only if its config flag is on when this method runs;
                // SpawnListEntry takes weight, then minimum and maximum group size, so piglins
                // come at weight 15 in groups of exactly 4.
                if (NetherProjectConfig.spawnPiglins.get()) {
                    biome.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(NetherEntities.PIGLIN.get(), 15, 4, 4));
                }
                if (NetherProjectConfig.spawnZombifiedPiglins.get()) {
                    biome.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(NetherEntities.ZOMBIFIED_PIGLIN.get(), 25, 4, 4));
                }
                if (NetherProjectConfig.spawnStriders.get()) {
                    // Striders go in the CREATURE list rather than MONSTER, at weight 100 in
                    // groups of 1 or 2.
                    biome.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(NetherEntities.STRIDER.get(), 100, 1, 2));
                }
            }
            // This check sits outside the category test, so it runs for the warped forest even
            // though the test above excludes it, and that biome gets only this entry from here.
            if (biome.equals(NetherBiomes.WARPED_FOREST.get())) {
                biome.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200803_q, 10, 4, 4));
            }
        }
    }

    public static void overrideFeatures() {
        for (Biome biome : ForgeRegistries.BIOMES) {
			// Covers every registered biome whose category is neither NETHER nor THEEND.
			if (biome.func_201856_r() != Biome.Category.NETHER && biome.func_201856_r() != Biome.Category.THEEND) {
                NetherBiomeFeatures.overrideFeatures(biome);
                // The lava feature goes into LOCAL_MODIFICATIONS with a ChanceConfig of 80, after
                // NetherBiomeFeatures has finished with the biome.
                biome.func_203611_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS, Feature.field_202289_ai.func_225566_b_(new BlockStateFeatureConfig(LAVA)).func_227228_a_(Placement.field_215005_D.func_227446_a_(new ChanceConfig(80))));
            }
        }
    }
}

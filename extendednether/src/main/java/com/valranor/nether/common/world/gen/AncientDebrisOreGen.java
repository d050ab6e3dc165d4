/*
 * Adds ancient debris ore features to the underground-ores stage of every registered biome. Each
 * biome gets three features, each placing veins of up to 3 blocks that replace only netherrack, so
 * biomes without netherrack get none. The block is read from its registry object, so this must run
 * after blocks are registered, and each call adds the features again.
 */
package com.valranor.nether.common.world.gen;

import com.valranor.nether.core.registries.common.NetherBlocks;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.DepthAverageConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.registries.ForgeRegistries;

public class AncientDebrisOreGen {

    public static void generateOre() {
        for (Biome biome : ForgeRegistries.BIOMES) {
            // Depth-average placement with count 2, baseline height 16 and spread 8, which
            // clusters tries around height 16.
            ConfiguredPlacement<?> customConfig = Placement.field_215035_u.func_227446_a_(new DepthAverageConfig(2, 16, 8));
            // The ore feature takes the block's default state, and the configured placement is
            // attached to it.
            biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NETHERRACK, NetherBlocks.ANCIENT_DEBRIS.get().func_176223_P(), 3)).func_227228_a_(customConfig));

            //ANCIENT_DEBRIS
            ConfiguredPlacement<?> customConfig2 = Placement.field_215028_n.func_227446_a_(new CountRangeConfig(2, 8, 16, 128));
            // Count-range placement makes 2 tries per chunk, with heights from 8 up to 8 + (128 -
            // 16) - 1 = 119.
            biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NETHERRACK, NetherBlocks.ANCIENT_DEBRIS.get().func_176223_P(), 3)).func_227228_a_(customConfig2));

            //BETA - ANCIENT_DEBRIS
            ConfiguredPlacement<?> betaConfig = Placement.field_215028_n.func_227446_a_(new CountRangeConfig(2, 8, 16, 128));
            // Same settings as the previous feature, so together they give this count-range
            // placement twice per biome.
            biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NETHERRACK, NetherBlocks.ANCIENT_DEBRIS.get().func_176223_P(), 3)).func_227228_a_(betaConfig));
        }
    }
}

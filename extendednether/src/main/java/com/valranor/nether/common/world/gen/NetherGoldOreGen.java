/*
 * Adds a nether gold ore feature to the underground-ores stage of every registered biome, with
 * veins of up to 10 blocks that replace only netherrack. The block is read from its registry
 * object, so blocks must be registered first.
 */
package com.valranor.nether.common.world.gen;

import com.valranor.nether.core.registries.common.NetherBlocks;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.registries.ForgeRegistries;

public class NetherGoldOreGen {

    public static void generateOre() {
        for (Biome biome : ForgeRegistries.BIOMES) {
            // 10 tries per chunk, with heights from 10 up to 10 + (128 - 20) - 1 = 117.
            ConfiguredPlacement<?> customConfig = Placement.field_215028_n.func_227446_a_(new CountRangeConfig(10, 10, 20, 128));
            biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NETHERRACK, NetherBlocks.NETHER_GOLD_ORE.get().func_176223_P(), 10)).func_227228_a_(customConfig));
        }
    }
}

/*
 * Adds ore-style patches of a vanilla block from Blocks to the underground-ores stage of every
 * registered biome. Placement uses frequency 4, and veins of up to 33 blocks replace only
 * netherrack. Each call adds the feature again.
 */
package com.valranor.nether.common.world.gen;

import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.registries.ForgeRegistries;

public class SoulSandPatchGen {

    public static void generateOre(){
        for (Biome biome : ForgeRegistries.BIOMES) {
            ConfiguredPlacement<?> customConfig = Placement.field_215003_B.func_227446_a_(new FrequencyConfig(4));
            biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NETHERRACK, Blocks.field_150425_aM.func_176223_P(), 33)).func_227228_a_(customConfig));
        }
    }
}

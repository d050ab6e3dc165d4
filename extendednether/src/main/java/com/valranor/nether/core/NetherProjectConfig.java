/*
 * Builds the mod's common Forge config spec once, in a static initializer, with spawn toggles for
 * three entity types and two nether dimension options. The NetherProject constructor registers the
 * resulting COMMON_CONFIG. loadConfig can back any spec with an autosaving file at a given path.
 */
package com.valranor.nether.core;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod.EventBusSubscriber(modid = NetherProject.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class NetherProjectConfig {
	/**
	 * The builder is only used while the static block runs; build() turns its accumulated sections
	 * into the spec.
	 */
	private static final ForgeConfigSpec.Builder COMMON_BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * This stays null until the static block finishes, then holds the one built spec.
	 */
	public static ForgeConfigSpec COMMON_CONFIG;
	
	//entity config value
	public static ForgeConfigSpec.BooleanValue spawnPiglins;
	public static ForgeConfigSpec.BooleanValue spawnZombifiedPiglins;
	public static ForgeConfigSpec.BooleanValue spawnStriders;

	public static ForgeConfigSpec.BooleanValue renderBiomeParticles;
	public static ForgeConfigSpec.IntValue biomeSize;
	
	static {
		// push opens the Nether_Settings section and pop closes it, so the three values defined
		// between become keys inside that section.
		COMMON_BUILDER.comment("Entity Spawns").push("Nether_Settings");
		spawnPiglins = COMMON_BUILDER.comment("spawn Piglins in all the external modded nether biomes, Default is true").define("spawnPiglins", true);
		spawnZombifiedPiglins = COMMON_BUILDER.comment("spawn Zombified Piglins in all the external modded nether biomes, Default is true").define("spawnZombifiedPiglins", true);
		spawnStriders = COMMON_BUILDER.comment("spawn Striders in all the external modded nether biomes, Default is true").define("spawnStriders", true);
		COMMON_BUILDER.pop();

		COMMON_BUILDER.comment("Nether World Options").push("Nether_Dimension_Settings");
		renderBiomeParticles = COMMON_BUILDER.comment("render the Biome Particles in the new Nether Biomes, Default is true").define("renderBiomeParticles", true);
		// The stored key is the lowercase "biomesize", not the field name; it accepts 1 to 10
		// inclusive and defaults to 2.
		biomeSize = COMMON_BUILDER.comment("define ther size of the new Nether Biomes").defineInRange("biomesize", 2, 1, 10);
		COMMON_CONFIG = COMMON_BUILDER.build();
	}
	
	public static void loadConfig(ForgeConfigSpec config, Path path) {
		// The file config is synchronised and autosaves, and WritingMode.REPLACE rewrites the
		// whole file on each save rather than appending.
		final CommentedFileConfig file = CommentedFileConfig.builder(path).sync().autosave().writingMode(WritingMode.REPLACE).build();
		file.load();
		// The file is loaded before setConfig, so the spec's values come from the file's current
		// contents.
		config.setConfig(file);
	}
	
	@SubscribeEvent
	public static void onLoad(ModConfig.Loading config) {
	
	}
}

/*
 * Supplies biomes for a dimension from a generation layer stack that NetherLayerUtil builds from
 * the given settings, while advertising every registered biome as possible.
 */
package com.valranor.nether.common.world.dimension.biome;

import com.valranor.nether.common.world.dimension.layer.NetherLayerUtil;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.biome.provider.OverworldBiomeProviderSettings;
import net.minecraft.world.gen.layer.Layer;

public class NetherBiomeProvider extends BiomeProvider {
   private final Layer biomeLayer;

   public NetherBiomeProvider(OverworldBiomeProviderSettings settingsProvider) {
      super(NetherBiomeReceiver.getBiomeSet());
      this.biomeLayer = NetherLayerUtil.createGenLayers(settingsProvider.func_226850_a_(), settingsProvider.func_226851_b_(), settingsProvider.func_205442_b());
   }

   public Biome func_225526_b_(int x, int y, int z) {
      // The y argument is ignored, so every height at one x,z gets the same biome.
      return this.biomeLayer.func_215738_a(x, z);
   }
}

/*
 * Single-instance layer transformer that ignores its random source and coordinates and returns 1
 * for every position.
 */
package com.valranor.nether.common.world.dimension.layer;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.traits.IAreaTransformer0;

public enum LandLayer implements IAreaTransformer0 {
   INSTANCE;

   public int func_215735_a(INoiseRandom value, int x, int z) {
      return 1;
   }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.world.biome.Biomes, holding only what the mod calls.
package net.minecraft.world.biome;

import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;

public class Biomes {
    /**
     * Unlike Minecraft's nether biome, this one leaves depth, temperature and water colours at
     * zero.
     */
    public static final Biome field_76778_j = new Biome(new Biome.Builder().func_222351_a(SurfaceBuilder.field_215406_Q, SurfaceBuilder.field_215394_E).func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NETHER)).setRegistryName("minecraft", "nether");
}

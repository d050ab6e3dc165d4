// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.ChunkGenerator, holding only what the mod calls.
package net.minecraft.world.gen;

import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;

public class ChunkGenerator<C extends GenerationSettings> {
    protected final IWorld field_222540_a;
    protected final BiomeProvider field_222542_c;
    protected final C field_222543_d;

    public ChunkGenerator(IWorld world, BiomeProvider biomeProvider, C settings) {
        this.field_222540_a = world;
        this.field_222542_c = biomeProvider;
        this.field_222543_d = settings;
    }

    public BiomeProvider func_202090_b() {
        return field_222542_c;
    }

    public C func_201496_a_() {
        return field_222543_d;
    }

    public boolean func_202094_a(Biome biome, Structure<? extends IFeatureConfig> structure) {
        return biome.func_201858_a(structure);
    }

    public int func_222530_f() {
        return 63;
    }

    public int func_207511_e() {
        return 256;
    }
}

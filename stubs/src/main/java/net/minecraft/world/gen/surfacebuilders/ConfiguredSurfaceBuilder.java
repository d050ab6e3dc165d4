// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder, holding only what the mod calls.
package net.minecraft.world.gen.surfacebuilders;

import java.util.Random;
import net.minecraft.block.BlockState;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;

public class ConfiguredSurfaceBuilder<SC extends ISurfaceBuilderConfig> {
    public final SurfaceBuilder<SC> field_215453_a;
    public final SC field_215454_b;

    public ConfiguredSurfaceBuilder(SurfaceBuilder<SC> builder, SC config) {
        this.field_215453_a = builder;
        this.field_215454_b = config;
    }

    public void func_215450_a(Random random, IChunk chunk, Biome biome, int x, int z, int startHeight, double noise, BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed) {
        field_215453_a.func_205610_a_(random, chunk, biome, x, z, startHeight, noise, defaultBlock, defaultFluid, seaLevel, seed, field_215454_b);
    }

    public void func_215451_a(long seed) {
        field_215453_a.func_205548_a(seed);
    }

    public SC func_215452_a() {
        return field_215454_b;
    }
}

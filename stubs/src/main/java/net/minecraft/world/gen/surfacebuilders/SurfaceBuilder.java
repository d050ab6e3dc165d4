// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.surfacebuilders.SurfaceBuilder, holding only what the mod calls.
package net.minecraft.world.gen.surfacebuilders;

import com.mojang.datafixers.Dynamic;
import java.util.Random;
import java.util.function.Function;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class SurfaceBuilder<C extends ISurfaceBuilderConfig> extends ForgeRegistryEntry<SurfaceBuilder<?>> {
    public static final SurfaceBuilderConfig field_215394_E = new SurfaceBuilderConfig(Blocks.field_150424_aL.func_176223_P(), Blocks.field_150424_aL.func_176223_P(), Blocks.field_150424_aL.func_176223_P());
    public static final SurfaceBuilder<SurfaceBuilderConfig> field_215406_Q = new SurfaceBuilder<SurfaceBuilderConfig>(SurfaceBuilderConfig::func_215455_a) {
        @Override
        public void func_205610_a_(Random random, IChunk chunk, Biome biome, int x, int z, int startHeight, double noise, BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed, SurfaceBuilderConfig config) {
        }
    };

    /**
     * The config factory is ignored and not stored, unlike Minecraft, which keeps it to
     * deserialize configs.
     */
    public SurfaceBuilder(Function<Dynamic<?>, ? extends C> configFactory) {
    }

    public abstract void func_205610_a_(Random random, IChunk chunk, Biome biome, int x, int z, int startHeight, double noise, BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed, C config);

    public void func_205548_a(long seed) {
    }
}

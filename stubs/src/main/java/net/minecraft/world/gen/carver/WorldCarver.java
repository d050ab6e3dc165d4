// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.carver.WorldCarver, holding only what the mod calls.
package net.minecraft.world.gen.carver;

import com.mojang.datafixers.Dynamic;
import java.util.BitSet;
import java.util.Random;
import java.util.function.Function;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class WorldCarver<C extends ICarverConfig> extends ForgeRegistryEntry<WorldCarver<?>> {
    protected final int maxHeight;

    public WorldCarver(Function<Dynamic<?>, ? extends C> configFactory, int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public abstract boolean func_225555_a_(IChunk chunk, Function<BlockPos, Biome> biomePos, Random rand, int seaLevel, int chunkXOffset, int chunkZOffset, int chunkX, int chunkZ, BitSet carvingMask, C config);

    public abstract boolean func_212246_a(Random rand, int chunkX, int chunkZ, C config);

    protected abstract boolean func_222708_a(double scaledX, double scaledY, double scaledZ, int y);
}

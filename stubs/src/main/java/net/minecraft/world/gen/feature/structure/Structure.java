// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.feature.structure.Structure, holding only what the mod calls.
package net.minecraft.world.gen.feature.structure;

import com.mojang.datafixers.Dynamic;
import java.util.Random;
import java.util.function.Function;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeManager;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;

public class Structure<C extends IFeatureConfig> extends Feature<C> {
    public Structure(Function<Dynamic<?>, ? extends C> configFactory) {
        super(configFactory);
    }

    @Override
    public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, C config) {
        // Builds a new start from the factory and places all of its pieces, unlike Minecraft,
        // which places the chunk's stored starts clipped to that chunk.
        int chunkX = pos.func_177958_n() >> 4, chunkZ = pos.func_177952_p() >> 4;
        Biome biome = world.func_226691_t_(pos);
        IStartFactory factory = func_214557_a();
        if (factory == null || !func_225558_a_(null, generator, rand, chunkX, chunkZ, biome)) {
            return false;
        }
        StructureStart start = factory.create(this, chunkX, chunkZ, null, 0, rand.nextLong());
        start.func_214625_a(generator, null, chunkX, chunkZ, biome);
        boolean placed = false;
        for (StructurePiece piece : start.field_75075_a) {
            placed |= piece.func_225577_a_(world, generator, rand, piece.field_74887_e, new ChunkPos(chunkX, chunkZ));
        }
        return placed;
    }

    protected ChunkPos func_211744_a(ChunkGenerator<?> generator, Random rand, int chunkX, int chunkZ, int spacingOffsetsX, int spacingOffsetsZ) {
        return new ChunkPos(chunkX + spacingOffsetsX, chunkZ + spacingOffsetsZ);
    }

    /**
     * Always false here, so placement above stops early unless a subclass overrides this.
     */
    public boolean func_225558_a_(BiomeManager manager, ChunkGenerator<?> generator, Random rand, int chunkX, int chunkZ, Biome biome) {
        return false;
    }

    public IStartFactory func_214557_a() {
        return null;
    }

    public String func_143025_a() {
        return null;
    }

    public int func_202367_b() {
        return 0;
    }

    public interface IStartFactory {
        StructureStart create(Structure<?> structure, int chunkX, int chunkZ, MutableBoundingBox bounds, int references, long seed);
    }
}

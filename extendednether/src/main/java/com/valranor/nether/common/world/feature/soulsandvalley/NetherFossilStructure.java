/*
 * Places fossil pieces in a start chunk chosen by func_211744_a, at a random point inside that
 * chunk. A chunk is accepted only when it equals the computed ChunkPos and generator.func_202094_a
 * approves the biome. Start rolls x, z and a height, then adds NetherFossilStructures pieces and
 * calls func_202500_a unless the height roll was 0.
 */
package com.valranor.nether.common.world.feature.soulsandvalley;

import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeManager;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.MarginedStructureStart;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class NetherFossilStructure extends Structure<NoFeatureConfig> {
    public NetherFossilStructure(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactoryIn) {
        super(configFactoryIn);
    }

    @Override
    public IStartFactory func_214557_a() {
        return Start::new;
    }

    @Override
    public boolean func_225558_a_(BiomeManager manager, ChunkGenerator<?> generator, Random rand, int chunkX, int chunkZ, Biome biome) {
        ChunkPos chunkPos = this.func_211744_a(generator, rand, chunkX, chunkZ, 0, 0);
        // Both coordinates must match the chunk returned by func_211744_a and the biome must pass
        // generator.func_202094_a; any mismatch returns false.
        if (chunkX == chunkPos.field_77276_a && chunkZ == chunkPos.field_77275_b && generator.func_202094_a(biome, this)) {
            return true;
        }

        return false;
    }

    @Override
    public int func_202367_b() {
        return 0;
    }

    @Override
    public String func_143025_a() {
        return "extendednether:NeFos";
    }

    public static class Start extends MarginedStructureStart {
        public Start(Structure<?> structureFeature, int chunkX, int chunkZ, MutableBoundingBox boundingBox, int referenceCount, long seed) {
            super(structureFeature, chunkX, chunkZ, boundingBox, referenceCount, seed);
        }

        @Override
        public void func_214625_a(ChunkGenerator<?> generator, TemplateManager templateManagerIn, int chunkX, int chunkZ, Biome biomeIn) {
            ChunkPos chunkpos = new ChunkPos(chunkX, chunkZ);
            // Values come from field_214631_d in the order x, z, y; reordering the draws changes
            // which value each coordinate receives.
            int x = chunkpos.func_180334_c() + field_214631_d.nextInt(16);
            int z = chunkpos.func_180333_d() + field_214631_d.nextInt(16);
            int seaLevel = generator.func_222530_f();
            // Java's nextInt needs a positive bound, so func_207511_e() must exceed seaLevel + 2;
            // with seaLevel 32 and 128 the bound is 94 and y falls in 32..125.
            int y = seaLevel + field_214631_d.nextInt(generator.func_207511_e() - 2 - seaLevel);
            // A roll of 0 adds no pieces; otherwise the pieces are anchored at y.
            if (y > seaLevel) {
                NetherFossilStructures.addPieces(templateManagerIn, field_75075_a, field_214631_d, new BlockPos(x, y, z));
                func_202500_a();
            }
        }
    }
}

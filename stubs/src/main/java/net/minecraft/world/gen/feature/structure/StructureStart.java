// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.feature.structure.StructureStart, holding only what the mod calls.
package net.minecraft.world.gen.feature.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.template.TemplateManager;

public abstract class StructureStart {
    protected final List<StructurePiece> field_75075_a = new ArrayList<>();
    protected final Random field_214631_d;

    public StructureStart(Structure<?> structure, int chunkX, int chunkZ, MutableBoundingBox bounds, int references, long seed) {
        this.field_214631_d = new Random(seed);
    }

    public abstract void func_214625_a(ChunkGenerator<?> generator, TemplateManager templateManager, int chunkX, int chunkZ, Biome biome);

    /**
     * Empty here; in Minecraft this recomputes the start's bounding box from its pieces.
     */
    protected void func_202500_a() {
    }
}

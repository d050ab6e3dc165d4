// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.feature.structure.MarginedStructureStart, holding only what the mod calls.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.math.MutableBoundingBox;

/**
 * Unlike Minecraft, adds no 12-block margin to the bounds.
 */
public abstract class MarginedStructureStart extends StructureStart {
    public MarginedStructureStart(Structure<?> structure, int chunkX, int chunkZ, MutableBoundingBox bounds, int references, long seed) {
        super(structure, chunkX, chunkZ, bounds, references, seed);
    }
}

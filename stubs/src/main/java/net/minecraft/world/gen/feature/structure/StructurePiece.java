// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.feature.structure.StructurePiece, holding only what the mod calls.
package net.minecraft.world.gen.feature.structure;

import java.util.Random;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public abstract class StructurePiece {
    protected MutableBoundingBox field_74887_e;

    protected StructurePiece(IStructurePieceType type, int componentType) {
    }

    /**
     * Reads nothing from the NBT, unlike Minecraft, which restores the bounding box and
     * orientation from it.
     */
    public StructurePiece(IStructurePieceType type, CompoundNBT nbt) {
    }

    protected abstract void func_143011_b(CompoundNBT nbt);

    public MutableBoundingBox func_74874_b() {
        return this.field_74887_e;
    }

    public abstract boolean func_225577_a_(IWorld world, ChunkGenerator<?> generator, Random rand, MutableBoundingBox bounds, ChunkPos chunkPos);
}

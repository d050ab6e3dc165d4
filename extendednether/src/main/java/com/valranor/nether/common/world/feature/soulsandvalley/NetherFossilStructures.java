package com.valranor.nether.common.world.feature.soulsandvalley;

import com.valranor.nether.core.registries.world.NetherFeatures;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.template.TemplateManager;

/**
 * The pieces of a nether fossil: a bone block skeleton lying on the first floor below its anchor,
 * with a spine, pairs of ribs bending down to the floor, and a skull at the front.
 */
public class NetherFossilStructures {
    /**
     * Adds one fossil piece anchored at pos, with a random direction and spine length. The
     * template manager is not needed, because the skeleton is built block by block.
     */
    public static void addPieces(TemplateManager templateManager, List<StructurePiece> pieces, Random rand, BlockPos pos) {
        // The axis is drawn before the length, and the spine length is 5..9.
        pieces.add(new Piece(pos, rand.nextBoolean(), 5 + rand.nextInt(5)));
    }

    public static class Piece extends StructurePiece {
        /**
         * The floor is looked for this far below the anchor at most; the bounding box covers the
         * same height, and the skeleton's 2 blocks above the anchor.
         */
        private static final int SEARCH_HEIGHT = 64;
        private final BlockPos anchor;
        private final boolean alongX;
        private final int length;

        public Piece(BlockPos anchor, boolean alongX, int length) {
            super(NetherFeatures.NETHER_FOSSILS, 0);
            this.anchor = anchor;
            this.alongX = alongX;
            this.length = length;
            // Both constructors rebuild the box from the same three fields, so it always matches
            // what func_143011_b saves.
            this.field_74887_e = createBoundingBox(anchor, alongX, length);
        }

        /**
         * Reads back what func_143011_b wrote when the chunk was saved.
         */
        public Piece(TemplateManager templateManager, CompoundNBT nbt) {
            super(NetherFeatures.NETHER_FOSSILS, nbt);
            // These keys must stay in step with the ones written in func_143011_b.
            this.anchor = new BlockPos(nbt.func_74762_e("AX"), nbt.func_74762_e("AY"), nbt.func_74762_e("AZ"));
            this.alongX = nbt.func_74767_n("AlongX");
            this.length = nbt.func_74762_e("Length");
            this.field_74887_e = createBoundingBox(this.anchor, this.alongX, this.length);
        }

        /**
         * The spine and skull run from the anchor along one axis; ribs reach 2 blocks to each side.
         */
        private static MutableBoundingBox createBoundingBox(BlockPos anchor, boolean alongX, int length) {
            // The skull's far end is at offset length, so along = length + 1 keeps it inside. For
            // length 5 at x 100 the box spans x 100..106.
            int along = length + 1;
            int x = anchor.func_177958_n();
            int y = anchor.func_177956_o();
            int z = anchor.func_177952_p();
            return alongX
                    ? new MutableBoundingBox(x, y - SEARCH_HEIGHT, z - 2, x + along, y + 2, z + 2)
                    : new MutableBoundingBox(x - 2, y - SEARCH_HEIGHT, z, x + 2, y + 2, z + along);
        }

        @Override
        protected void func_143011_b(CompoundNBT nbt) {
            nbt.func_74768_a("AX", this.anchor.func_177958_n());
            nbt.func_74768_a("AY", this.anchor.func_177956_o());
            nbt.func_74768_a("AZ", this.anchor.func_177952_p());
            nbt.func_74757_a("AlongX", this.alongX);
            nbt.func_74768_a("Length", this.length);
        }

        /**
         * Called once for every chunk the fossil touches; only blocks inside that chunk's bounds
         * are placed. About 1 in 10 bones is missing, so the skeleton looks weathered.
         */
        @Override
        public boolean func_225577_a_(IWorld worldIn, ChunkGenerator<?> generator, Random rand, MutableBoundingBox bounds, ChunkPos chunkPos) {
            // The floor is not saved with the piece, so every call finds it again from the anchor.
            BlockPos floor = findFloor(worldIn, this.anchor);
            if (floor == null) {
                // Returning false places nothing in this chunk.
                return false;
            }

            BlockState bone = Blocks.field_189880_di.func_176223_P();
            // The spine lies two blocks above the floor.
            for (int i = 0; i < this.length; ++i) {
                this.placeBone(worldIn, rand, bounds, floor, i, 2, 0, bone);

                // Every second vertebra after the first carries a pair of ribs, except near the
                // skull: out one block, then down to the floor.
                if (i % 2 == 1 && i < this.length - 1) {
                    for (int side = -1; side <= 1; side += 2) {
                        // For side -1 this places (i, 2, -1), then (i, 1, -2) and (i, 0, -2).
                        this.placeBone(worldIn, rand, bounds, floor, i, 2, side, bone);
                        this.placeBone(worldIn, rand, bounds, floor, i, 1, 2 * side, bone);
                        this.placeBone(worldIn, rand, bounds, floor, i, 0, 2 * side, bone);
                    }
                }
            }

            // The skull is a 2x2x2 lump at the front end of the spine.
            for (int along = 0; along < 2; ++along) {
                for (int up = 1; up < 3; ++up) {
                    for (int side = 0; side < 2; ++side) {
                        // Along 0..1 overlaps the last vertebra and reaches one block past it.
                        // Side 0..1 puts the skull on the positive side of the spine.
                        this.placeBone(worldIn, rand, bounds, floor, this.length + along - 1, up, side, bone);
                    }
                }
            }

            return true;
        }

        private void placeBone(IWorld worldIn, Random rand, MutableBoundingBox bounds, BlockPos floor, int along, int up, int side, BlockState bone) {
            BlockPos pos = this.alongX ? floor.func_177982_a(along, up, side) : floor.func_177982_a(side, up, along);
            // Bounds are checked before the roll, so positions outside this chunk draw no random
            // number.
            if (bounds.func_175898_b(pos) && rand.nextInt(10) != 0) {
                worldIn.func_180501_a(pos, bone, 2);
            }
        }

        /**
         * The first air block at or below the anchor that stands on a block that is neither air
         * nor lava; null when there is none within the search height and above y 0.
         */
        @Nullable
        private static BlockPos findFloor(IWorld worldIn, BlockPos anchor) {
            BlockPos pos = anchor;
            // The y > 0 check keeps the block read below at y 0 or higher.
            for (int i = 0; i < SEARCH_HEIGHT && pos.func_177956_o() > 0; ++i) {
                BlockState below = worldIn.func_180495_p(pos.func_177977_b());
                if (worldIn.func_175623_d(pos) && !below.func_196958_f() && below.func_177230_c() != Blocks.field_150353_l) {
                    return pos;
                }
                pos = pos.func_177977_b();
            }
            return null;
        }
    }
}

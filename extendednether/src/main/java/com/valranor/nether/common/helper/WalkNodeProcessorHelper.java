/*
 * Picks the start node of a walking path for a mob that may stand on some fluids. The start method
 * first fixes a y level by one of four routes: rising through a walkable fluid, rising through
 * water while swimming, rounding on ground, or dropping through passable blocks. It then rates the
 * node at that level, and if the mob rejects it, it tries the corners of the mob's box. The
 * private overloads feed the processor's stored fields into the inherited rating.
 */
package com.valranor.nether.common.helper;

import com.valranor.nether.common.entity.helper.ExtendedAnimalEntity;
import com.google.common.collect.Sets;

import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.MobEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.pathfinding.PathType;
import net.minecraft.pathfinding.WalkNodeProcessor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockReader;

public class WalkNodeProcessorHelper extends WalkNodeProcessor {
    @Override
    public PathPoint func_186318_b() {
        BlockPos.Mutable mutable = new BlockPos.Mutable();
        int y = MathHelper.func_76128_c(field_186326_b.func_226278_cu_());
        BlockState blockstate = field_176169_a.func_180495_p(mutable.func_189532_c(field_186326_b.func_226277_ct_(), y, field_186326_b.func_226281_cx_()));
        // The cast requires the pathing mob to be an ExtendedAnimalEntity; any other mob throws
        // ClassCastException here.
        if (!((ExtendedAnimalEntity) field_186326_b).canWalkOnFluid(blockstate.func_204520_s().func_206886_c())) {
            // Climbs while the block is water or still water. Example: feet at 60 with water at 60
            // and 61 and air at 62 reads 61, then 62, and ends with y 61, the top water row.
            if (func_186322_e() && field_186326_b.func_70090_H()) {
                while (true) {
                    if (blockstate.func_177230_c() != Blocks.field_150355_j && blockstate.func_204520_s() != Fluids.field_204546_a.func_207204_a(false)) {
                        --y;
                        break;
                    }

                    ++y;
                    blockstate = field_176169_a.func_180495_p(mutable.func_189532_c(field_186326_b.func_226277_ct_(), y, field_186326_b.func_226281_cx_()));
                }
            } else if (field_186326_b.field_70122_E) {
                // Adding 0.5 before flooring rounds to the nearest row: 64.4 gives 64 and 64.6
                // gives 65.
                y = MathHelper.func_76128_c(field_186326_b.func_226278_cu_() + 0.5D);
            } else {
                BlockPos blockpos;
                // Steps down through air or land-passable blocks, never below y 0. From 70 with
                // solid ground at 65, the loop stops at 65 and y becomes 66.
                for(blockpos = new BlockPos(field_186326_b); (field_176169_a.func_180495_p(blockpos).func_196958_f() || field_176169_a.func_180495_p(blockpos).func_196957_g(field_176169_a, blockpos, PathType.LAND)) && blockpos.func_177956_o() > 0; blockpos = blockpos.func_177977_b())
                    ;

                y = blockpos.func_177984_a().func_177956_o();
            }
        } else {
            // walk up through the fluid the entity can stand on, then step back to its top
            while (((ExtendedAnimalEntity) field_186326_b).canWalkOnFluid(blockstate.func_204520_s().func_206886_c())) {
                // Example: lava rows 30 to 32 with feet at 30 reads 31, 32 and 33, and 33 fails,
                // so y ends at 32.
                blockstate = field_176169_a.func_180495_p(mutable.func_189532_c(field_186326_b.func_226277_ct_(), ++y, field_186326_b.func_226281_cx_()));
            }
            --y;
        }

        BlockPos entityPos = new BlockPos(field_186326_b);
        // x and z come from the entity's block position, y from the branch above.
        PathNodeType centreNodeType = getPathNodeType(field_186326_b, entityPos.func_177958_n(), y, entityPos.func_177952_p());
        // A negative priority means the mob will not enter this node type, so the corners of its
        // box are tried next.
        if (field_186326_b.func_184643_a(centreNodeType) < 0.0F) {
            // The set merges corners that fall in one block, so a box inside a single block yields
            // one candidate.
            Set<BlockPos> set = Sets.newHashSet();
            set.add(new BlockPos(field_186326_b.func_174813_aQ().field_72340_a, y, field_186326_b.func_174813_aQ().field_72339_c));
            set.add(new BlockPos(field_186326_b.func_174813_aQ().field_72340_a, y, field_186326_b.func_174813_aQ().field_72334_f));
            set.add(new BlockPos(field_186326_b.func_174813_aQ().field_72336_d, y, field_186326_b.func_174813_aQ().field_72339_c));
            set.add(new BlockPos(field_186326_b.func_174813_aQ().field_72336_d, y, field_186326_b.func_174813_aQ().field_72334_f));

            // HashSet order is not defined, so when several corners qualify, which one is returned
            // is not fixed.
            for(BlockPos corner : set) {
                PathNodeType cornerNodeType = getPathNodeType(field_186326_b, corner);
                if (field_186326_b.func_184643_a(cornerNodeType) >= 0.0F) {
                    return this.func_176159_a(corner.func_177958_n(), corner.func_177956_o(), corner.func_177952_p());
                }
            }
        }

        // The centre node is opened even when its priority is negative.
        return func_176159_a(entityPos.func_177958_n(), y, entityPos.func_177952_p());
    }

    private PathNodeType getPathNodeType(MobEntity entitylivingIn, BlockPos pos) {
        return this.getPathNodeType(entitylivingIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    private PathNodeType getPathNodeType(MobEntity entitylivingIn, int x, int y, int z) {
        // The rating uses the processor's stored size fields and flags rather than any values of
        // the mob passed in.
        return func_186319_a(field_176169_a, x, y, z, entitylivingIn, field_176168_c, field_176165_d, field_176166_e, func_186324_d(), this.func_186323_c());
    }

    @Override
    public PathNodeType func_186330_a(IBlockReader blockaccessIn, int x, int y, int z) {
        // Single-position lookups are routed to the inherited func_227480_b_.
        return this.func_227480_b_(blockaccessIn, x, y, z);
    }
}

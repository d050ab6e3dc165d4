// Stand-in for Minecraft 1.15.2: net.minecraft.util.math.BlockRayTraceResult, holding only what the mod calls.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockRayTraceResult extends RayTraceResult {
    private final Direction face;
    private final BlockPos pos;

    /**
     * The inside flag is ignored here, whereas Minecraft stores it for isInside.
     */
    public BlockRayTraceResult(Vec3d hitVec, Direction face, BlockPos pos, boolean inside) {
        super(hitVec);
        this.face = face;
        this.pos = pos;
    }

    public BlockPos func_216350_a() {
        return pos;
    }

    public Direction func_216354_b() {
        return face;
    }
}

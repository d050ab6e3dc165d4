// Stand-in for Minecraft 1.15.2: net.minecraft.pathfinding.WalkNodeProcessor, holding only what the mod calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class WalkNodeProcessor extends NodeProcessor {
    public PathPoint func_186318_b() {
        BlockPos pos = new BlockPos(this.field_186326_b);
        return this.func_176159_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    public PathNodeType func_186319_a(IBlockReader blockaccessIn, int x, int y, int z, MobEntity entitylivingIn, int xSize, int ySize, int zSize, boolean canBreakDoorsIn, boolean canEnterDoorsIn) {
        return this.func_186330_a(blockaccessIn, x, y, z);
    }

    public PathNodeType func_186330_a(IBlockReader blockaccessIn, int x, int y, int z) {
        return this.func_227480_b_(blockaccessIn, x, y, z);
    }

    protected PathNodeType func_227480_b_(IBlockReader blockaccessIn, int x, int y, int z) {
        // Only air is OPEN and everything else is BLOCKED, whereas the game tells apart water,
        // lava, fire, doors and more.
        return blockaccessIn.func_180495_p(new BlockPos(x, y, z)).func_196958_f() ? PathNodeType.OPEN : PathNodeType.BLOCKED;
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.pathfinding.NodeProcessor, holding only what the mod calls.
package net.minecraft.pathfinding;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockReader;

public abstract class NodeProcessor {
    protected IBlockReader field_176169_a;
    protected MobEntity field_186326_b;
    protected final Map<PathPoint, PathPoint> field_176167_b = new HashMap<>();
    protected int field_176168_c;
    protected int field_176165_d;
    protected int field_176166_e;
    protected boolean field_176180_f;
    protected boolean field_176181_g;
    protected boolean field_176182_h;

    public void func_186315_a(IBlockReader sourceIn, MobEntity mob) {
        this.field_176169_a = sourceIn;
        this.field_186326_b = mob;
        this.field_176167_b.clear();
        this.field_176168_c = MathHelper.func_76128_c(mob.func_213311_cf() + 1.0F);
        this.field_176165_d = MathHelper.func_76128_c(mob.func_213302_cg() + 1.0F);
        this.field_176166_e = MathHelper.func_76128_c(mob.func_213311_cf() + 1.0F);
    }

    protected PathPoint func_176159_a(int x, int y, int z) {
        return this.field_176167_b.computeIfAbsent(new PathPoint(x, y, z), p -> p);
    }

    public abstract PathPoint func_186318_b();

    public abstract PathNodeType func_186319_a(IBlockReader blockaccessIn, int x, int y, int z, MobEntity entitylivingIn, int xSize, int ySize, int zSize, boolean canBreakDoorsIn, boolean canEnterDoorsIn);

    public abstract PathNodeType func_186330_a(IBlockReader blockaccessIn, int x, int y, int z);

    public void func_186316_c(boolean canSwimIn) {
        this.field_176182_h = canSwimIn;
    }

    public boolean func_186323_c() {
        return this.field_176180_f;
    }

    public boolean func_186324_d() {
        return this.field_176181_g;
    }

    public boolean func_186322_e() {
        return this.field_176182_h;
    }
}

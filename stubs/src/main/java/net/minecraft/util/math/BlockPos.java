// Stand-in for Minecraft 1.15.2: net.minecraft.util.math.BlockPos, holding only what the mod calls.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        super(x, y, z);
    }

    public BlockPos(Vec3i v) {
        this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
    }

    public BlockPos(Entity e) {
        this(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_());
    }

    public BlockPos func_177982_a(int x, int y, int z) {
        return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }

    public BlockPos func_177984_a() {
        return func_177972_a(Direction.UP);
    }

    public BlockPos func_177977_b() {
        return func_177972_a(Direction.DOWN);
    }

    public BlockPos func_177979_c(int n) {
        return func_177982_a(0, -n, 0);
    }

    public BlockPos func_177972_a(Direction d) {
        return func_177982_a(d.func_82601_c(), d.func_96559_d(), d.func_82599_e());
    }

    public BlockPos func_185334_h() {
        return this;
    }

    /**
     * Builds the whole box eagerly as a list of separate immutable positions, in y, z, x loop
     * order. Minecraft instead returns a lazy iterable that hands out one mutable position it
     * keeps changing. Code that stores the elements without copying them therefore behaves
     * differently here than in the game.
     */
    public static Iterable<BlockPos> func_218278_a(BlockPos a, BlockPos b) {
        List<BlockPos> list = new ArrayList<>();
        for (int y = Math.min(a.func_177956_o(), b.func_177956_o()); y <= Math.max(a.func_177956_o(), b.func_177956_o()); y++)
            for (int z = Math.min(a.func_177952_p(), b.func_177952_p()); z <= Math.max(a.func_177952_p(), b.func_177952_p()); z++)
                for (int x = Math.min(a.func_177958_n(), b.func_177958_n()); x <= Math.max(a.func_177958_n(), b.func_177958_n()); x++)
                    list.add(new BlockPos(x, y, z));
        return list;
    }

    public static class Mutable extends BlockPos {
        public Mutable() {
            super(0, 0, 0);
        }

        public Mutable(int x, int y, int z) {
            super(x, y, z);
        }

        public Mutable(BlockPos pos) {
            this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }

        public Mutable func_181079_c(int x, int y, int z) {
            setXYZ(x, y, z);
            return this;
        }

        public Mutable func_189532_c(double x, double y, double z) {
            return func_181079_c(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
        }

        public Mutable func_189533_g(Vec3i v) {
            return func_181079_c(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
        }

        public Mutable func_189536_c(Direction d) {
            return func_196234_d(d.func_82601_c(), d.func_96559_d(), d.func_82599_e());
        }

        public Mutable func_196234_d(int x, int y, int z) {
            return func_181079_c(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
        }

        public void func_223471_o(int x) {
            setXYZ(x, func_177956_o(), func_177952_p());
        }

        public void func_223472_q(int z) {
            setXYZ(func_177958_n(), func_177956_o(), z);
        }

        @Override
        public BlockPos func_185334_h() {
            return new BlockPos(this);
        }
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.util.math.shapes.VoxelShapes, holding only what the mod calls.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShapes {
    private static final VoxelShape EMPTY = new VoxelShape(Collections.<AxisAlignedBB>emptyList());
    private static final VoxelShape FULL = func_197873_a(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);

    public static VoxelShape func_197880_a() {
        return EMPTY;
    }

    public static VoxelShape func_197868_b() {
        return FULL;
    }

    public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(Collections.singletonList(new AxisAlignedBB(x1, y1, z1, x2, y2, z2)));
    }

    public static VoxelShape func_197872_a(VoxelShape a, VoxelShape b) {
        List<AxisAlignedBB> list = new ArrayList<>(a.func_197756_d());
        list.addAll(b.func_197756_d());
        return new VoxelShape(list);
    }

    /**
     * There is no check that the function gives false for two false inputs. Minecraft throws
     * IllegalArgumentException for such a function, while this stub just samples every grid cell.
     */
    public static boolean func_197879_c(VoxelShape a, VoxelShape b, IBooleanFunction f) {
        TreeSet<Double> xs = new TreeSet<>(), ys = new TreeSet<>(), zs = new TreeSet<>();
        for (VoxelShape s : new VoxelShape[]{a, b}) {
            for (AxisAlignedBB bb : s.func_197756_d()) {
                xs.add(bb.field_72340_a); xs.add(bb.field_72336_d);
                ys.add(bb.field_72338_b); ys.add(bb.field_72337_e);
                zs.add(bb.field_72339_c); zs.add(bb.field_72334_f);
            }
        }
        Double[] x = xs.toArray(new Double[0]), y = ys.toArray(new Double[0]), z = zs.toArray(new Double[0]);
        for (int i = 0; i + 1 < x.length; i++)
            for (int j = 0; j + 1 < y.length; j++)
                for (int k = 0; k + 1 < z.length; k++) {
                    double cx = (x[i] + x[i + 1]) / 2, cy = (y[j] + y[j + 1]) / 2, cz = (z[k] + z[k + 1]) / 2;
                    if (f.apply(a.contains(cx, cy, cz), b.contains(cx, cy, cz))) return true;
                }
        return false;
    }
}

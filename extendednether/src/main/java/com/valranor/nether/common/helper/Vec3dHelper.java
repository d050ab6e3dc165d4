/*
 * Vector helpers that centre a block position horizontally and test range by squared distance.
 */
package com.valranor.nether.common.helper;

import net.minecraft.dispenser.IPosition;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;

public class Vec3dHelper extends Vec3d {
    /**
     * Only x and z gain 0.5, so (2, 64, -3) becomes (2.5, 64, -2.5).
     */
    public static Vec3d copyCenteredHorizontally(Vec3i toCopy) {
        return new Vec3d(toCopy.func_177958_n() + 0.5D, toCopy.func_177956_o(), toCopy.func_177952_p() + 0.5D);
    }

    public Vec3dHelper(double xIn, double yIn, double zIn) {
        super(xIn, yIn, zIn);
    }

    /**
     * The bound is strict: a point exactly distance away fails.
     */
    public boolean isWithinDistanceOf(IPosition pos, double distance) {
        return this.func_186679_c(pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c()) < distance * distance;
    }
}

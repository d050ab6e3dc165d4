package com.valranor.nether.common.world.helper;

import net.minecraft.util.math.Vec3i;

/**
 * A plain Vec3i under the mod's own name; configs store it and read it back through the Vec3i
 * getters.
 */
public class Vec3iHelper extends Vec3i {
    public Vec3iHelper(int x, int y, int z) {
        // Adds no fields; the three coordinates are stored by Vec3i.
        super(x, y, z);
    }
}

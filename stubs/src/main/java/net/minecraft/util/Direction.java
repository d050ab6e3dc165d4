// Stand-in for Minecraft 1.15.2: net.minecraft.util.Direction, holding only what the mod calls.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Random;

public enum Direction {
    DOWN(1, Axis.Y, 0, -1, 0), UP(0, Axis.Y, 0, 1, 0),
    NORTH(3, Axis.Z, 0, 0, -1), SOUTH(2, Axis.Z, 0, 0, 1),
    WEST(5, Axis.X, -1, 0, 0), EAST(4, Axis.X, 1, 0, 0);

    private final int opposite;
    private final Axis axis;
    private final int x;
    private final int y;
    private final int z;

    Direction(int opposite, Axis axis, int x, int y, int z) {
        this.opposite = opposite;
        this.axis = axis;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Direction func_176734_d() {
        return values()[opposite];
    }

    public Axis func_176740_k() {
        return axis;
    }

    public int func_82601_c() {
        return x;
    }

    public int func_96559_d() {
        return y;
    }

    public int func_82599_e() {
        return z;
    }

    /**
     * UP and DOWN give 0 here, while the game takes the angle from a horizontal index of -1 masked
     * to 3, giving 270 for them.
     */
    public float func_185119_l() {
        return this == SOUTH ? 0.0F : this == WEST ? 90.0F : this == NORTH ? 180.0F : this == EAST ? 270.0F : 0.0F;
    }

    public static Direction func_176741_a(Random rand) {
        return values()[rand.nextInt(6)];
    }

    public enum Axis {
        X, Y, Z
    }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL;

        public Iterator<Direction> iterator() {
            return Arrays.asList(NORTH, EAST, SOUTH, WEST).iterator();
        }
    }
}

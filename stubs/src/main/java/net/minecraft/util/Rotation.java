// Stand-in for Minecraft 1.15.2: net.minecraft.util.Rotation, holding only what the mod calls.
package net.minecraft.util;

public enum Rotation {
    NONE,
    CLOCKWISE_90,
    CLOCKWISE_180,
    COUNTERCLOCKWISE_90;

    public Direction func_185831_a(Direction facing) {
        if (facing.func_176740_k() == Direction.Axis.Y) {
            return facing;
        }
        Direction out = facing;
        for (int i = 0; i < this.ordinal(); ++i) {
            out = clockwise(out);
        }
        return out;
    }

    private static Direction clockwise(Direction facing) {
        switch (facing) {
            case NORTH:
                return Direction.EAST;
            case EAST:
                return Direction.SOUTH;
            case SOUTH:
                return Direction.WEST;
            default:
                return Direction.NORTH;
        }
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.util.Mirror, holding only what the mod calls.
package net.minecraft.util;

public enum Mirror {
    NONE,
    LEFT_RIGHT,
    FRONT_BACK;

    public Rotation func_185800_a(Direction facing) {
        Direction.Axis axis = facing.func_176740_k();
        return this == LEFT_RIGHT && axis == Direction.Axis.Z || this == FRONT_BACK && axis == Direction.Axis.X ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}

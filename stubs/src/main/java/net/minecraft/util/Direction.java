// Stand-in for Minecraft 1.15.2: net.minecraft.util.Direction, holding only what the mod calls.
package net.minecraft.util;

public enum Direction {
    ;
    public enum Axis {
        ;
    }
    public enum Plane {
        ;
    }
}

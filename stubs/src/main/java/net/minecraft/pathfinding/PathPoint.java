// Stand-in for Minecraft 1.15.2: net.minecraft.pathfinding.PathPoint, holding only what the mod calls.
package net.minecraft.pathfinding;

public class PathPoint {
    public final int field_75839_a;
    public final int field_75837_b;
    public final int field_75838_c;

    public PathPoint(int x, int y, int z) {
        this.field_75839_a = x;
        this.field_75837_b = y;
        this.field_75838_c = z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PathPoint && ((PathPoint) o).field_75839_a == this.field_75839_a && ((PathPoint) o).field_75837_b == this.field_75837_b && ((PathPoint) o).field_75838_c == this.field_75838_c;
    }

    @Override
    public int hashCode() {
        return (this.field_75839_a * 31 + this.field_75837_b) * 31 + this.field_75838_c;
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.util.math.shapes.VoxelShape, holding only what the mod calls.
package net.minecraft.util.math.shapes;

import java.util.Collections;
import java.util.List;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    VoxelShape(List<AxisAlignedBB> boxes) {
        this.boxes = Collections.unmodifiableList(boxes);
    }

    /**
     * Returns boxes as added, overlaps included; Minecraft rebuilds shapes on a voxel grid and
     * returns merged boxes.
     */
    public List<AxisAlignedBB> func_197756_d() {
        return boxes;
    }

    public double func_197758_c(Direction.Axis axis) {
        double max = Double.NEGATIVE_INFINITY;
        for (AxisAlignedBB b : boxes) {
            max = Math.max(max, axis == Direction.Axis.X ? b.field_72336_d : axis == Direction.Axis.Y ? b.field_72337_e : b.field_72334_f);
        }
        return max;
    }

    boolean contains(double x, double y, double z) {
        for (AxisAlignedBB b : boxes) {
            if (x > b.field_72340_a && x < b.field_72336_d && y > b.field_72338_b && y < b.field_72337_e && z > b.field_72339_c && z < b.field_72334_f) return true;
        }
        return false;
    }
}

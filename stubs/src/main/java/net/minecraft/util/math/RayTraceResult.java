// Stand-in for Minecraft 1.15.2: net.minecraft.util.math.RayTraceResult, holding only what the mod calls.
package net.minecraft.util.math;

public abstract class RayTraceResult {
    protected final Vec3d field_216349_a;

    protected RayTraceResult(Vec3d hitVec) {
        this.field_216349_a = hitVec;
    }

    public Vec3d func_216347_e() {
        return field_216349_a;
    }
}

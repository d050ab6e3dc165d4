// Stand-in for Minecraft 1.15.2: net.minecraft.client.renderer.Vector3f, holding only what the mod calls.
package net.minecraft.client.renderer;

public class Vector3f {
    public static final Vector3f field_229179_b_ = new Vector3f(1.0F, 0.0F, 0.0F);
    public static final Vector3f field_229181_d_ = new Vector3f(0.0F, 1.0F, 0.0F);
    public final float x;
    public final float y;
    public final float z;

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Only records axis and angle; Minecraft computes the quaternion's components.
     */
    public Quaternion func_229187_a_(float degrees) {
        return new Quaternion(this, degrees);
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.client.renderer.Quaternion, holding only what the mod calls.
package net.minecraft.client.renderer;

public class Quaternion {
    public final Vector3f axis;
    public final float degrees;

    public Quaternion(Vector3f axis, float degrees) {
        this.axis = axis;
        this.degrees = degrees;
    }
}

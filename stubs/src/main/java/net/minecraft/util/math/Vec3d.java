// Stand-in for Minecraft 1.15.2: net.minecraft.util.math.Vec3d, holding only what the mod calls.
package net.minecraft.util.math;

public class Vec3d {
}

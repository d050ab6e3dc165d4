// Stand-in for Minecraft 1.15.2: net.minecraft.entity.Pose, holding only what the mod calls.
package net.minecraft.entity;

public enum Pose {
    STANDING
}

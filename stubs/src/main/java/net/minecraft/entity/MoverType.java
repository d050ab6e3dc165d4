// Stand-in for Minecraft 1.15.2: net.minecraft.entity.MoverType, holding only what the mod calls.
package net.minecraft.entity;

public enum MoverType {
    SELF
}

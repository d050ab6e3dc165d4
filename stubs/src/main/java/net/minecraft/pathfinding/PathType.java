// Stand-in for Minecraft 1.15.2: net.minecraft.pathfinding.PathType, holding only what the mod calls.
package net.minecraft.pathfinding;

public enum PathType {
    LAND,
    WATER,
    AIR
}

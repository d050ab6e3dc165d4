// Stand-in for Minecraft 1.15.2: net.minecraft.pathfinding.PathNodeType, holding only what the mod calls.
package net.minecraft.pathfinding;

public enum PathNodeType {
    ;
}

// Stand-in for Minecraft 1.15.2: net.minecraft.pathfinding.WalkNodeProcessor, holding only what the mod calls.
package net.minecraft.pathfinding;

public class WalkNodeProcessor {
}

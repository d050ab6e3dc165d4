// Stand-in for Minecraft 1.15.2: net.minecraft.pathfinding.PathFinder, holding only what the mod calls.
package net.minecraft.pathfinding;

public class PathFinder {
    private final NodeProcessor nodeProcessor;
    private final int maxVisitedNodes;

    public PathFinder(NodeProcessor processor, int maxVisitedNodes) {
        this.nodeProcessor = processor;
        this.maxVisitedNodes = maxVisitedNodes;
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.pathfinding.PathNodeType, holding only what the mod calls.
package net.minecraft.pathfinding;

public enum PathNodeType {
    BLOCKED(-1.0F),
    OPEN(0.0F),
    WALKABLE(0.0F),
    WATER(8.0F),
    LAVA(-1.0F),
    DANGER_FIRE(8.0F),
    DAMAGE_FIRE(16.0F);

    private final float priority;

    PathNodeType(float priorityIn) {
        this.priority = priorityIn;
    }

    public float func_186289_a() {
        return this.priority;
    }
}

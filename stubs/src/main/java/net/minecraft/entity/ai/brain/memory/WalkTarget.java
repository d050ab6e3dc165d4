// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.brain.memory.WalkTarget, holding only what the mod calls.
package net.minecraft.entity.ai.brain.memory;

import net.minecraft.util.math.IPosWrapper;

public class WalkTarget {
    private final IPosWrapper target;
    private final float speed;
    private final int distance;

    public WalkTarget(IPosWrapper targetIn, float speedIn, int distanceIn) {
        this.target = targetIn;
        this.speed = speedIn;
        this.distance = distanceIn;
    }

    public IPosWrapper func_220966_a() {
        return this.target;
    }

    public float func_220965_b() {
        return this.speed;
    }

    public int func_220969_c() {
        return this.distance;
    }
}

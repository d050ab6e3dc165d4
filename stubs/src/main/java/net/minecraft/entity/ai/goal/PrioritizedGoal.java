// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.goal.PrioritizedGoal, holding only what the mod calls.
package net.minecraft.entity.ai.goal;

/**
 * This is not a Goal here, unlike the game's class.
 */
public class PrioritizedGoal {
    private final int priority;
    private final Goal inner;

    public PrioritizedGoal(int priority, Goal inner) {
        this.priority = priority;
        this.inner = inner;
    }

    public int func_220771_h() {
        return this.priority;
    }

    public Goal func_220772_j() {
        return this.inner;
    }
}

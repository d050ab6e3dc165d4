// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.goal.GoalSelector, holding only what the mod calls.
package net.minecraft.entity.ai.goal;

import java.util.LinkedHashSet;
import java.util.Set;

public class GoalSelector {
    public final Set<PrioritizedGoal> field_220892_d = new LinkedHashSet<>();

    public void func_75776_a(int priority, Goal task) {
        this.field_220892_d.add(new PrioritizedGoal(priority, task));
    }

    public void func_85156_a(Goal task) {
        // Drops matching goals without stopping running ones first, unlike the game.
        this.field_220892_d.removeIf(goal -> goal.func_220772_j() == task);
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.goal.BreedGoal, holding only what the mod calls.
package net.minecraft.entity.ai.goal;

public class BreedGoal {
}

// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.goal.FollowParentGoal, holding only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.AnimalEntity;

public class FollowParentGoal extends Goal {
    private final AnimalEntity childAnimal;
    private final double moveSpeed;

    public FollowParentGoal(AnimalEntity animal, double speed) {
        this.childAnimal = animal;
        this.moveSpeed = speed;
    }

    /**
     * This goal never starts here, unlike the game's.
     */
    public boolean func_75250_a() {
        return false;
    }
}

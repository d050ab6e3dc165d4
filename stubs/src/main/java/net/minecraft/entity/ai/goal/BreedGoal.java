// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.goal.BreedGoal, holding only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.AnimalEntity;

public class BreedGoal extends Goal {
    protected final AnimalEntity field_75390_d;
    protected final double field_75390_c;

    public BreedGoal(AnimalEntity animal, double speedIn) {
        this.field_75390_d = animal;
        this.field_75390_c = speedIn;
    }

    /**
     * This goal never starts here, unlike the game's.
     */
    public boolean func_75250_a() {
        return false;
    }
}

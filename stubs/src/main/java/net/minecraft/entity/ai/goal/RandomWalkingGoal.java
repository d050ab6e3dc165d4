// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.goal.RandomWalkingGoal, holding only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomWalkingGoal extends Goal {
    protected final CreatureEntity field_75457_a;
    protected final double field_75455_e;

    public RandomWalkingGoal(CreatureEntity creatureIn, double speedIn) {
        this.field_75457_a = creatureIn;
        this.field_75455_e = speedIn;
    }

    /**
     * Never starts; the game's starts at random to wander.
     */
    public boolean func_75250_a() {
        return false;
    }
}

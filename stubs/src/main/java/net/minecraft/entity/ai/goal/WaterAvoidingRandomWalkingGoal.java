// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal, holding only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class WaterAvoidingRandomWalkingGoal extends Goal {
    protected final CreatureEntity field_75457_a;
    protected final double field_75455_e;

    public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speedIn) {
        this.field_75457_a = creature;
        this.field_75455_e = speedIn;
    }

    /**
     * Never starts; the game's wanders, preferring dry land.
     */
    public boolean func_75250_a() {
        return false;
    }
}

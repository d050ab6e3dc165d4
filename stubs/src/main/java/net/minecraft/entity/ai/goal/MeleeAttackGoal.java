// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.goal.MeleeAttackGoal, holding only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MeleeAttackGoal extends Goal {
    protected final CreatureEntity field_75441_b;
    private final double speedTowardsTarget;
    private final boolean longMemory;

    public MeleeAttackGoal(CreatureEntity creature, double speedIn, boolean useLongMemory) {
        this.field_75441_b = creature;
        this.speedTowardsTarget = speedIn;
        this.longMemory = useLongMemory;
    }

    /**
     * Never starts, unlike the game's, which needs an attack target to chase.
     */
    public boolean func_75250_a() {
        return false;
    }
}

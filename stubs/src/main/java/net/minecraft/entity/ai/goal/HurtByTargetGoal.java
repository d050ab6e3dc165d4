// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.goal.HurtByTargetGoal, holding only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
    protected final CreatureEntity field_75299_d;
    private final Class<?>[] excludedReinforcementTypes;
    private boolean entityCallsForHelp;
    private Class<?>[] reinforcementTypes;

    public HurtByTargetGoal(CreatureEntity creatureIn, Class<?>... excludeReinforcementTypes) {
        this.field_75299_d = creatureIn;
        this.excludedReinforcementTypes = excludeReinforcementTypes;
    }

    public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
        this.entityCallsForHelp = true;
        this.reinforcementTypes = reinforcementTypes;
        return this;
    }

    /**
     * Never starts here; in the game, being hurt by a valid attacker starts it.
     */
    public boolean func_75250_a() {
        return false;
    }
}

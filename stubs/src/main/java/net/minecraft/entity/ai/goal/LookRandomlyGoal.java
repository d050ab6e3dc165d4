// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.goal.LookRandomlyGoal, holding only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
    private final MobEntity idleEntity;

    public LookRandomlyGoal(MobEntity entitylivingIn) {
        this.idleEntity = entitylivingIn;
    }

    /**
     * This goal never starts here, unlike the game's.
     */
    public boolean func_75250_a() {
        return false;
    }
}

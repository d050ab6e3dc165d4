// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.goal.SwimGoal, holding only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
    protected final MobEntity field_75373_a;

    public SwimGoal(MobEntity entityIn) {
        this.field_75373_a = entityIn;
    }

    /**
     * This goal never starts here.
     */
    public boolean func_75250_a() {
        return false;
    }
}

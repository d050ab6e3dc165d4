// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.goal.PanicGoal, holding only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class PanicGoal extends Goal {
    protected final CreatureEntity field_75267_a;
    protected final double field_75265_b;
    protected double field_75266_c;
    protected double field_75263_d;
    protected double field_75264_e;

    public PanicGoal(CreatureEntity creature, double speedIn) {
        this.field_75267_a = creature;
        this.field_75265_b = speedIn;
    }

    /**
     * Never starts; the game's starts once hurt or burning.
     */
    public boolean func_75250_a() {
        return false;
    }
}

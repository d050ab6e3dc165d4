/*
 * A PanicGoal that records whether it is running. Starting sends the creature's navigator to the
 * position PanicGoal stored, at the constructor's speed, and sets active; resetting clears active,
 * and isRunning reports it.
 */
package com.valranor.nether.common.entity.goals;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.goal.PanicGoal;

public class EscapeDangerGoal extends PanicGoal {
    protected boolean active;

    public EscapeDangerGoal(CreatureEntity creature, double speedIn) {
        super(creature, speedIn);
    }

    public boolean isRunning() {
        return this.active;
    }

    @Override
    public void func_75249_e() {
        this.field_75267_a.func_70661_as().func_75492_a(this.field_75266_c, this.field_75263_d, this.field_75264_e, this.field_75265_b);
        this.active = true;
    }

    @Override
    public void func_75251_c() {
        this.active = false;
    }
}

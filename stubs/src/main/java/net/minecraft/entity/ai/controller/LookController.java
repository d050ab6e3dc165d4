// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.controller.LookController, holding only what the mod calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.Vec3d;

public class LookController {
    protected final MobEntity field_75659_a;
    protected boolean field_75655_d;
    protected double field_75656_e;
    protected double field_75653_f;
    protected double field_75654_g;

    public LookController(MobEntity mob) {
        this.field_75659_a = mob;
    }

    /**
     * Only stores the point; unlike the game, nothing here ever turns the mob's head toward it.
     */
    public void func_220674_a(Vec3d lookPosition) {
        this.field_75656_e = lookPosition.field_72450_a;
        this.field_75653_f = lookPosition.field_72448_b;
        this.field_75654_g = lookPosition.field_72449_c;
        this.field_75655_d = true;
    }

    public boolean func_180424_b() {
        return this.field_75655_d;
    }

    public double func_180423_e() {
        return this.field_75656_e;
    }

    public double func_180422_f() {
        return this.field_75653_f;
    }

    public double func_180421_g() {
        return this.field_75654_g;
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.util.DamageSource, holding only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class DamageSource {
    public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
    /**
     * The game marks this source as bypassing armor; this stub sets no flag on it.
     */
    public static final DamageSource field_188406_j = new DamageSource("flyIntoWall");
    public final String field_76373_n;
    private boolean fireDamage;

    public DamageSource(String damageTypeIn) {
        this.field_76373_n = damageTypeIn;
    }

    public static DamageSource func_76358_a(LivingEntity mob) {
        return new EntityDamageSource("mob", mob);
    }

    protected DamageSource func_76361_j() {
        this.fireDamage = true;
        return this;
    }

    public boolean func_76347_k() {
        return this.fireDamage;
    }

    public Entity func_76346_g() {
        return null;
    }
}

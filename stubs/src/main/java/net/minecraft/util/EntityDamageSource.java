// Stand-in for Minecraft 1.15.2: net.minecraft.util.EntityDamageSource, holding only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
    protected final Entity field_76386_o;

    public EntityDamageSource(String damageTypeIn, Entity damageSourceEntityIn) {
        super(damageTypeIn);
        this.field_76386_o = damageSourceEntityIn;
    }

    @Override
    public Entity func_76346_g() {
        return this.field_76386_o;
    }
}

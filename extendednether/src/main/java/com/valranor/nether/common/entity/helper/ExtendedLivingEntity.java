/*
 * A LivingEntity base whose only added behaviour is isEntityInRange; the data setup override just
 * defers to the parent.
 */
package com.valranor.nether.common.entity.helper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public abstract class ExtendedLivingEntity extends LivingEntity {
    protected ExtendedLivingEntity(EntityType<? extends LivingEntity> type, World worldIn) {
        super(type, worldIn);
    }

    protected void func_70088_a() {
        super.func_70088_a();
    }

    /**
     * Squared distance is compared with distance squared and the boundary counts as out of range:
     * dx 3 and dz 4 at distance 5 give false.
     */
    public boolean isEntityInRange(Entity entity, double distance) {
        double x = entity.field_70165_t - this.field_70165_t;
        double y = entity.field_70163_u - this.field_70163_u;
        double z = entity.field_70161_v - this.field_70161_v;
        return x * x + y * y + z * z < distance * distance;
    }
}

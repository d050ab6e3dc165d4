// Stand-in for Minecraft 1.15.2: net.minecraft.entity.item.ExperienceOrbEntity, holding only what the mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ExperienceOrbEntity extends Entity {
    public int field_70530_e;

    /**
     * Sets only position and value; the game also adds random yaw and motion.
     */
    public ExperienceOrbEntity(World worldIn, double x, double y, double z, int expValue) {
        super(EntityType.field_200750_K, worldIn);
        this.func_70107_b(x, y, z);
        this.field_70530_e = expValue;
    }

    public int func_70526_d() {
        return this.field_70530_e;
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.entity.projectile.AbstractFireballEntity, holding only what the mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

/**
 * This extends Entity directly, not the game's projectile base.
 */
public abstract class AbstractFireballEntity extends Entity {
    public LivingEntity field_70235_a;

    protected AbstractFireballEntity(EntityType<? extends AbstractFireballEntity> type, World worldIn) {
        super(type, worldIn);
    }
}

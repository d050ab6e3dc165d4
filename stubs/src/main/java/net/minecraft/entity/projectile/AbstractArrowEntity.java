// Stand-in for Minecraft 1.15.2: net.minecraft.entity.projectile.AbstractArrowEntity, holding only what the mod calls.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
    private Entity shooter;

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * The game also sets pickup rules when the shooter is a player; this only stores the entity.
     */
    public void func_212361_a(@Nullable Entity entityIn) {
        this.shooter = entityIn;
    }

    @Nullable
    public Entity func_212360_k() {
        return this.shooter;
    }
}

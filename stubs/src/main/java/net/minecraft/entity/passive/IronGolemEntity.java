// Stand-in for Minecraft 1.15.2: net.minecraft.entity.passive.IronGolemEntity, holding only what the mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * This skips the game's GolemEntity base.
 */
public class IronGolemEntity extends CreatureEntity {
    public IronGolemEntity(EntityType<? extends IronGolemEntity> type, World worldIn) {
        super(type, worldIn);
    }
}

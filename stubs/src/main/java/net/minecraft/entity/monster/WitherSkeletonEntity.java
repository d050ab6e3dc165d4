// Stand-in for Minecraft 1.15.2: net.minecraft.entity.monster.WitherSkeletonEntity, holding only what the mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * This extends MonsterEntity directly; the game uses a skeleton base.
 */
public class WitherSkeletonEntity extends MonsterEntity {
    public WitherSkeletonEntity(EntityType<? extends WitherSkeletonEntity> type, World worldIn) {
        super(type, worldIn);
    }
}

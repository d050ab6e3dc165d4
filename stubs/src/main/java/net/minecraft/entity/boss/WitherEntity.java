// Stand-in for Minecraft 1.15.2: net.minecraft.entity.boss.WitherEntity, holding only what the mod calls.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

/**
 * Unlike the game, this implements no ranged-attack interface.
 */
public class WitherEntity extends MonsterEntity {
    public WitherEntity(EntityType<? extends WitherEntity> type, World worldIn) {
        super(type, worldIn);
    }
}

/*
 * A MobEntity base whose isHolding tests the predicate on the main-hand item, then the off-hand
 * item, and returns true if either passes. The off-hand is tested only when the main hand fails.
 */
package com.valranor.nether.common.entity.helper;

import java.util.function.Predicate;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public abstract class ExtendedMobEntity extends MobEntity {
    protected ExtendedMobEntity(EntityType<? extends MobEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public boolean isHolding(Predicate<Item> item) {
        return item.test(this.func_184614_ca().func_77973_b()) || item.test(this.func_184592_cb().func_77973_b());
    }
}

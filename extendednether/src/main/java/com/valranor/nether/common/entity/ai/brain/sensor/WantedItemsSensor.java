/*
 * Picks the item entity a mob should go for. It gathers every ItemEntity in the mob's box grown by
 * 8, 4 and 8 and sorts them by func_70068_e against the mob. It then keeps the first one the mob
 * canGather that lies within 9 blocks and passes func_70685_l. The result, empty or not, is handed
 * to remember under NEAREST_VISIBLE_WANTED_ITEM.
 */
package com.valranor.nether.common.entity.ai.brain.sensor;

import com.valranor.nether.common.entity.ai.brain.NetherBrain;
import com.valranor.nether.common.entity.helper.ExtendedMonsterEntity;
import com.valranor.nether.core.registries.ai.NetherMemoryModuleTypes;
import com.google.common.collect.ImmutableSet;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.brain.sensor.Sensor;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.world.server.ServerWorld;

public class WantedItemsSensor extends Sensor<MobEntity> {

    @Override
    public Set<MemoryModuleType<?>> func_220974_a() {
        return ImmutableSet.of(
                NetherMemoryModuleTypes.NEAREST_VISIBLE_WANTED_ITEM
        );
    }

    @Override
    protected void func_212872_a_(final ServerWorld worldIn, final MobEntity entityIn) {
        // This cast requires the mob to implement ExtendedMonsterEntity; canGather below relies on
        // the same cast.
        NetherBrain<?> brain = ((ExtendedMonsterEntity) entityIn).getNetherBrain();

        List<ItemEntity> itemEntities = worldIn.func_175647_a(ItemEntity.class, entityIn.func_174813_aQ().func_72314_b(8.0, 4.0, 8.0), itemEntity -> true);
        // The sort is ascending, so findFirst returns the qualifying item with the lowest
        // func_70068_e value; the filters that follow never reorder.
        itemEntities.sort(Comparator.comparingDouble(entityIn::func_70068_e));

        Optional<ItemEntity> nearestWantedItem = itemEntities.stream()
                .filter(itemEntity -> ((ExtendedMonsterEntity) entityIn).canGather(itemEntity.func_92059_d()))
                .filter(itemEntity -> {
                    double dx = itemEntity.field_70165_t - entityIn.field_70165_t;
                    double dy = itemEntity.field_70163_u - entityIn.field_70163_u;
                    double dz = itemEntity.field_70161_v - entityIn.field_70161_v;
                    // Compares squared distances, avoiding a square root. An item offset by 6, 3
                    // and 6 gives 36 + 9 + 36 = 81, which is not below 81 and is rejected; 6, 2
                    // and 6 gives 76 and passes.
                    return (dx * dx + dy * dy + dz * dz) < 9 * 9;
                })
                .filter(entityIn::func_70685_l)
                .findFirst();

        brain.remember(NetherMemoryModuleTypes.NEAREST_VISIBLE_WANTED_ITEM, nearestWantedItem);
    }
}

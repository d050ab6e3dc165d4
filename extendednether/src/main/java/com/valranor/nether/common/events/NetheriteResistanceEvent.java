package com.valranor.nether.common.events;

import com.valranor.nether.core.NetherProject;
import com.valranor.nether.core.registries.data.NetherTags;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NetheriteResistanceEvent {
    public List<ItemEntity> fireProofItems = new CopyOnWriteArrayList<>();

    /**
     * Only items matching the fire-resistant item tag are tracked; other dropped items are
     * ignored.
     */
    @SubscribeEvent
    public void itemDropped(EntityJoinWorldEvent event) {
        Entity entity = event.getEntity();
        if (entity instanceof ItemEntity) {
            ItemEntity itemEntity = (ItemEntity)entity;
            if (this.isFireProof(itemEntity)) {
                itemEntity.func_70066_B();
                itemEntity.func_184224_h(true);
                fireProofItems.add(itemEntity);
            }
        }
    }

    @SubscribeEvent
    public void tick(TickEvent.WorldTickEvent event) {
        try {
            List<ItemEntity> toRemove = new ArrayList<>();
            // Items that fail the check are collected and removed together after the loop. The list
            // copies on write, so items joining on another thread never disturb this loop.
            for (ItemEntity item : fireProofItems) {
                if (item.func_70089_S()) {
                    // keep fire proof items floating up out of lava
                    // Each world posts two phases every tick; only the END phase of the item's
                    // own world pushes it.
                    if (event.phase == TickEvent.Phase.END && item.field_70170_p == event.world && itemInLava(item)) {
                        // Adds a small upward push every world tick while the item is in lava.
                        item.func_70024_g(0.0D, 0.025D, 0.0D);
                    }
                } else {
                    toRemove.add(item);
                }
            }
            // An empty removal list leaves the tracked list unchanged.
            fireProofItems.removeAll(toRemove);
        } catch (ConcurrentModificationException exception) {
            NetherProject.LOGGER.error("ConcurrentModificationException caught from checking fire proof items, this shouldn't happen..");
        }
    }

    private boolean isFireProof(ItemEntity item) {
        ItemStack stack = item.func_92059_d();
        if (stack.func_77973_b().func_206844_a(NetherTags.Items.FIRE_RESISTANT)) {
            return true;
        }

        return false;
    }

    public boolean itemInLava(Entity entity) {
        return entity.func_180799_ab();
    }
}

/*
 * Forge event handler that keeps chosen dropped items from burning and, if configured, lifts them
 * out of lava. When an item entity joins a world, isItemProtected decides from config and item
 * type whether it qualifies. Qualifying entities get func_184224_h(true) and go into a shared
 * list. Each world tick walks that list, pushing live items that are in lava upward and dropping
 * dead ones. Both handlers use the list of one instance, so they only cooperate when called on
 * that same instance.
 */
package com.valranor.nether.common.handler;

import com.valranor.nether.core.ExtendedNether;
import com.valranor.nether.core.config.NetherConfig;
import com.valranor.nether.core.registry.NetherBlocks;
import com.valranor.nether.core.registry.NetherItems;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class FireResistanceHandler {
    /**
     * The join handler appends to this list and the tick handler iterates it and removes from it;
     * it holds only entities that passed isItemProtected when they joined.
     */
    public List<ItemEntity> fireProofEntities = new CopyOnWriteArrayList<>();

    @SubscribeEvent
    public void onItemSpawn(EntityJoinWorldEvent event) {
        Entity entity = event.getEntity();
        if (entity instanceof ItemEntity) {
            ItemEntity itemEntity = (ItemEntity) entity;
            if (isItemProtected(itemEntity)) {
                // Decided once at join, so config changes made later do not affect items already
                // tracked.
                itemEntity.func_184224_h(true);
                fireProofEntities.add(itemEntity);
            }
        }
    }

    @SubscribeEvent
    public void tick(TickEvent.WorldTickEvent event) {
        try {
            // Dead items are gathered first and removed after the loop. The list copies on write, so
            // items joining on another thread never disturb this loop.
            List<ItemEntity> toRemove = new ArrayList<>();
            for(ItemEntity item : fireProofEntities) {
                // An entity that fails func_70089_S is queued for removal whether or not it is in
                // lava.
                if (item.func_70089_S()) {
                    if (this.entityInLava(item) && NetherConfig.COMMON.floatInLava.get()) {
                        // The motion is cleared before 0.25 is applied on y alone, so each pass
                        // leaves the same fixed upward value instead of adding to earlier motion.
                        item.func_70016_h(0D, 0D, 0D);
                        item.func_70024_g(0D, 0.25D, 0D);
                        item.func_203043_v();
                    }
                } else {
                    toRemove.add(item);
                }
            }
            // Removal happens once after the walk, so a pass with no dead items leaves the list
            // unchanged.
            fireProofEntities.removeAll(toRemove);
        } catch (ConcurrentModificationException e) {
            ExtendedNether.LOGGER.error("ConcurrentModificationException caught from checking fire proof items, this should never happen...");
        }
    }

    private boolean isItemProtected(ItemEntity item) {
        ItemStack stack = item.func_92059_d();

        // The parentheses make mustHaveFireProof gate only the ingot: with it true, an ingot falls
        // through to allFireProof. Scrap, the armor and tool pieces, and the items obtained from
        // ANCIENT_DEBRIS and NETHERITE_BLOCK qualify regardless of config.
        if ((!NetherConfig.COMMON.mustHaveFireProof.get() && stack.func_77973_b() == NetherItems.NETHERITE_INGOT.get()) ||
                stack.func_77973_b() == NetherItems.NETHERITE_SCRAP.get() ||
                stack.func_77973_b() == NetherItems.NETHERITE_HELMET.get() ||
                stack.func_77973_b() == NetherItems.NETHERITE_CHESTPLATE.get() ||
                stack.func_77973_b() == NetherItems.NETHERITE_LEGGINGS.get() ||
                stack.func_77973_b() == NetherItems.NETHERITE_BOOTS.get() ||
                stack.func_77973_b() == NetherItems.NETHERITE_SWORD.get() ||
                stack.func_77973_b() == NetherItems.NETHERITE_SHOVEL.get() ||
                stack.func_77973_b() == NetherItems.NETHERITE_PICKAXE.get() ||
                stack.func_77973_b() == NetherItems.NETHERITE_AXE.get() ||
                stack.func_77973_b() == NetherItems.NETHERITE_HOE.get() ||
                stack.func_77973_b() == Item.func_150898_a(NetherBlocks.ANCIENT_DEBRIS.get()) ||
                stack.func_77973_b() == Item.func_150898_a(NetherBlocks.NETHERITE_BLOCK.get())) return true;

        // Any other item, for example a stick, qualifies only when allFireProof is on.
        return NetherConfig.COMMON.allFireProof.get();
    }

    public boolean entityInLava(Entity entity) {
        // Passes the entity's own func_180799_ab result through; tick calls it only for tracked
        // live items.
        return entity.func_180799_ab();
    }
}

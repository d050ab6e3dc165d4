// Stand-in for Minecraft 1.15.2: net.minecraft.item.ShovelItem, holding only what the mod calls.
package net.minecraft.item;

import java.util.Collections;

public class ShovelItem extends ToolItem {
    public ShovelItem(IItemTier tier, float attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        // Minecraft passes its shovel blocks, not an empty set.
        super((float) attackDamageIn, attackSpeedIn, tier, Collections.emptySet(), builder);
    }
}

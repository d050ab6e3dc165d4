// Stand-in for Minecraft 1.15.2: net.minecraft.item.AxeItem, holding only what the mod calls.
package net.minecraft.item;

import java.util.Collections;

/**
 * Empty effective-block set here, unlike Minecraft's.
 */
public class AxeItem extends ToolItem {
    public AxeItem(IItemTier tier, float attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        super((float) attackDamageIn, attackSpeedIn, tier, Collections.emptySet(), builder);
    }
}

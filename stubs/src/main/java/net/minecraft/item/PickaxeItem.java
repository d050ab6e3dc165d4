// Stand-in for Minecraft 1.15.2: net.minecraft.item.PickaxeItem, holding only what the mod calls.
package net.minecraft.item;

import java.util.Collections;

public class PickaxeItem extends ToolItem {
    public PickaxeItem(IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        // Minecraft passes its pickaxe blocks, not an empty set.
        super((float) attackDamageIn, attackSpeedIn, tier, Collections.emptySet(), builder);
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.item.FireChargeItem, holding only what the mod calls.
package net.minecraft.item;

/**
 * No use behaviour here, unlike Minecraft.
 */
public class FireChargeItem extends Item {
    public FireChargeItem(Item.Properties builder) {
        super(builder);
    }
}

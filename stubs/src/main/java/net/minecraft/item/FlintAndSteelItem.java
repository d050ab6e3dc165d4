// Stand-in for Minecraft 1.15.2: net.minecraft.item.FlintAndSteelItem, holding only what the mod calls.
package net.minecraft.item;

/**
 * No fire lighting on use here, unlike Minecraft.
 */
public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Item.Properties builder) {
        super(builder);
    }
}

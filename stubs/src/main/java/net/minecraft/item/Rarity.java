// Stand-in for Minecraft 1.15.2: net.minecraft.item.Rarity, holding only what the mod calls.
package net.minecraft.item;

/**
 * Minecraft's constants also carry a text colour.
 */
public enum Rarity {
    COMMON,
    UNCOMMON,
    RARE,
    EPIC;
}

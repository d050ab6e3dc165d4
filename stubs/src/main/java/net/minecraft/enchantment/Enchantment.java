// Stand-in for Minecraft 1.15.2: net.minecraft.enchantment.Enchantment, holding only what the mod calls.
package net.minecraft.enchantment;

public class Enchantment {
    public enum Rarity {
        ;
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.enchantment.EnchantmentType, holding only what the mod calls.
package net.minecraft.enchantment;

public enum EnchantmentType {
    ;
}

// Stand-in for Minecraft 1.15.2: net.minecraft.enchantment.EnchantmentType, holding only what the mod calls.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;

public enum EnchantmentType {
    ALL(null),
    ARMOR(null),
    ARMOR_FEET(EquipmentSlotType.FEET),
    ARMOR_LEGS(EquipmentSlotType.LEGS),
    ARMOR_CHEST(EquipmentSlotType.CHEST),
    ARMOR_HEAD(EquipmentSlotType.HEAD);

    private final EquipmentSlotType armorSlot;

    EnchantmentType(EquipmentSlotType armorSlotIn) {
        this.armorSlot = armorSlotIn;
    }

    public boolean func_77557_a(Item itemIn) {
        // Accepts any item here; Minecraft's ALL only accepts items some other type accepts.
        if (this == ALL) {
            return true;
        }
        return itemIn instanceof ArmorItem && (this.armorSlot == null || ((ArmorItem) itemIn).func_185083_B_() == this.armorSlot);
    }
}

package com.valranor.nether.common.item.updated;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;

/**
 * A hoe that tills like the vanilla one but hits like the newer hoes: it adds the tier's attack
 * damage to its own damage modifier, so the wooden hoe's pair (0, -3) gives 1 damage at 1 swing
 * per second and the diamond pair (-3, 0) gives 1 damage at 4 swings.
 */
public class NetherHoeItem extends HoeItem {
    private final float attackDamage;
    private final float attackSpeed;

    /**
     * attackSpeedIn goes to the parent as well as into the main-hand modifier here.
     */
    public NetherHoeItem(IItemTier tier, float attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        super(tier, attackSpeedIn, builder);
        // The sum is a modifier added to the wielder's base damage; for example, diamond gives -3
        // + 3 = 0 on top of the base of 1.
        this.attackDamage = attackDamageIn + tier.func_200929_c();
        this.attackSpeed = attackSpeedIn;
    }

    /**
     * Built fresh instead of from the vanilla hoe's map, so only these two modifiers apply, and
     * only in the main hand.
     */
    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        Multimap<String, AttributeModifier> multimap = HashMultimap.create();
        // Every other slot, including the off hand, gets an empty map.
        if (equipmentSlot == EquipmentSlotType.MAINHAND) {
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double) this.attackDamage, AttributeModifier.Operation.ADDITION));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", (double) this.attackSpeed, AttributeModifier.Operation.ADDITION));
        }
        return multimap;
    }
}

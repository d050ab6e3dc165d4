/*
 * Defines armor material stats as an enum with one constant. It supplies durability, per-slot
 * armor, enchantability, equip sound, toughness, knockback resistance and a lazily resolved repair
 * ingredient to the armor items built from it.
 */
package com.valranor.nether.common.item;

import com.valranor.nether.core.registries.common.NetherItems;
import com.valranor.nether.core.registries.data.NetherSounds;

import java.util.function.Supplier;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.LazyValue;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public enum NetherArmorMaterial implements INetherArmorMaterial {
    /**
     * The armor array is indexed by slot index. In vanilla that order is feet, legs, chest and
     * head, so boots get 3, leggings 6, chestplate 8 and helmet 3. The repair ingredient is a
     * supplier so that the registry lookup is deferred.
     */
    NETHERITE("extendednether:netherite", 37, new int[]{3, 6, 8, 3}, 15, NetherSounds.EQUIP_NETHERITE, 3.0F, 0.1F, () -> Ingredient.func_199804_a(new IItemProvider[]{NetherItems.NETHERITE_INGOT.get()}));

    /**
     * These are base durabilities per slot index, multiplied by the material's factor.
     */
    private static final int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};

    private final String name;
    private final int maxDamageFactor;
    private final int[] damageReductionAmountArray;
    private final int enchantability;
    private final SoundEvent soundEvent;
    private final float toughness;
    private float knockbackResistance;
    private final LazyValue<Ingredient> repairMaterial;

    NetherArmorMaterial(
            String nameIn,
            int maxDamageFactorIn,
            int[] damageReductionAmountIn,
            int enchantabilityIn,
            SoundEvent soundEventIn,
            float toughnessIn,
            float knockbackResistanceIn,
            Supplier<Ingredient> repairMaterialIn) {
        this.name = nameIn;
        this.maxDamageFactor = maxDamageFactorIn;
        this.damageReductionAmountArray = damageReductionAmountIn;
        this.enchantability = enchantabilityIn;
        this.soundEvent = soundEventIn;
        this.toughness = toughnessIn;
        this.knockbackResistance = knockbackResistanceIn;
        // LazyValue runs the supplier on the first request, not during enum initialisation, and
        // then reuses the ingredient.
        this.repairMaterial = new LazyValue<>(repairMaterialIn);
    }

    @Override
    public int func_200896_a(EquipmentSlotType slotIn) {
        // Each value is multiplied by the factor. With factor 37, index 0 gives 13 * 37 = 481 and
        // index 2 gives 16 * 37 = 592. Only four entries exist, so a slot index above 3 throws.
        return MAX_DAMAGE_ARRAY[slotIn.func_188454_b()] * this.maxDamageFactor;
    }

    @Override
    public int func_200902_b(EquipmentSlotType slotIn) {
        return this.damageReductionAmountArray[slotIn.func_188454_b()];
    }

    @Override
    public int func_200900_a() {
        return this.enchantability;
    }

    @Override
    public SoundEvent func_200899_b() {
        return this.soundEvent;
    }

    @Override
    public Ingredient func_200898_c() {
        return this.repairMaterial.func_179281_c();
    }

    /**
     * Marked client-only, so this method is absent from the dedicated server distribution.
     */
    @OnlyIn(Dist.CLIENT)
    public String func_200897_d() {
        return this.name;
    }

    @Override
    public float func_200901_e() {
        return this.toughness;
    }

    @Override
    public float getKnockbackResistance() {
        return this.knockbackResistance;
    }
}

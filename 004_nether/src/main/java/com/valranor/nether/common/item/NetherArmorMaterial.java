/*
 * Defines the armor material used for netherite armor, answering the IArmorMaterial getters for
 * per-slot durability, per-slot defense, enchantability, equip sound, toughness, repair ingredient
 * and name. Per-slot values are read from arrays by the slot's index, so each array needs one
 * entry for every index. The repair ingredient comes from a supplier and is built lazily, so the
 * ingot registry entry is only read when the first repair lookup happens.
 */
package com.valranor.nether.common.item;

import com.valranor.nether.core.registry.NetherItems;

import java.util.function.Supplier;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.LazyValue;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public enum NetherArmorMaterial implements IArmorMaterial {
    /**
     * Durability factor 37, per-slot defense 3, 6, 8, 3 by slot index, enchantability 3 and
     * toughness 3.0; the lambda delays reading the registered ingot.
     */
    NETHERITE("extendednether:netherite", 37, new int[]{3, 6, 8, 3}, 3,
            SoundEvents.field_187725_r, 3.0F,
            () -> Ingredient.func_199804_a(NetherItems.NETHERITE_INGOT.get()));

    /**
     * Every slot has the same base of 16, so durability differs between materials only through
     * maxDamageFactor.
     */
    private static final int[] MAX_DAMAGE_ARRAY = new int[]{16, 16, 16, 16};

    private final String name;
    private final int maxDamageFactor;
    private final int[] damageReductionAmountArray;
    private final int enchantability;
    private final SoundEvent soundEvent;
    private final float toughness;
    private final LazyValue<Ingredient> repairMaterial;

    NetherArmorMaterial(String nameIn, int maxDamageFactorIn, int[] damageReductionAmountIn, int enchantabilityIn, SoundEvent soundEventIn, float toughnessIn, Supplier<Ingredient> repairMaterialIn) {
        this.name = nameIn;
        this.maxDamageFactor = maxDamageFactorIn;
        this.damageReductionAmountArray = damageReductionAmountIn;
        this.enchantability = enchantabilityIn;
        this.soundEvent = soundEventIn;
        this.toughness = toughnessIn;
        // The wrapped supplier runs once, on the first repair-ingredient request, and its result
        // is reused after that.
        this.repairMaterial = new LazyValue<>(repairMaterialIn);
    }

    @Override
    public int func_200896_a(EquipmentSlotType pSlot) {
        // Gives 16 * 37 = 592 for every slot of NETHERITE.
        return MAX_DAMAGE_ARRAY[pSlot.func_188454_b()] * this.maxDamageFactor;
    }

    @Override
    public int func_200902_b(EquipmentSlotType pSlot) {
        return this.damageReductionAmountArray[pSlot.func_188454_b()];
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
     * Forge's client marker keeps this getter to the client distribution only.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public String func_200897_d() {
        return this.name;
    }

    @Override
    public float func_200901_e() {
        return this.toughness;
    }
}

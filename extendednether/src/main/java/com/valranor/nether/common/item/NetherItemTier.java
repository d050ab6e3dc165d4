/*
 * Supplies tool-tier stats to the game's item code. Each constant fixes harvest level, durability,
 * mining speed, bonus damage and enchantability, plus a repair ingredient that is resolved only on
 * first use.
 */
package com.valranor.nether.common.item;

import com.valranor.nether.core.registries.common.NetherItems;

import java.util.function.Supplier;

import net.minecraft.item.IItemTier;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.LazyValue;

public enum NetherItemTier implements IItemTier {
    /**
     * One step above diamond: harvest level 4, 2031 uses, speed 9, +4 attack damage and
     * enchantability 15; repaired with netherite ingots.
     */
    NETHERITE(4, 2031, 9.0F, 4.0F, 15, () -> Ingredient.func_199804_a(new IItemProvider[]{NetherItems.NETHERITE_INGOT.get()}));

    private final int harvestLevel;
    private final int maxUses;
    private final float efficiency;
    private final float attackDamage;
    private final int enchantability;
    /**
     * Lazy for the same reason as the armor material's: the ingot is not registered yet while the
     * enum initialises.
     */
    private final LazyValue<Ingredient> repairMaterial;

    /**
     * Arguments come harvest level first, not in the order of the getters below, so a new constant
     * must follow this signature.
     */
    NetherItemTier(int harvestLevelIn, int maxUsesIn, float efficiencyIn, float attackDamageIn, int enchantabilityIn, Supplier<Ingredient> repairMaterialIn) {
        this.harvestLevel = harvestLevelIn;
        this.maxUses = maxUsesIn;
        this.efficiency = efficiencyIn;
        this.attackDamage = attackDamageIn;
        this.enchantability = enchantabilityIn;
        this.repairMaterial = new LazyValue<>(repairMaterialIn);
    }

    /**
     * Each getter returns its stored value unchanged; nothing is scaled or recomputed.
     */
    @Override
    public int func_200926_a() {
        return this.maxUses;
    }

    @Override
    public float func_200928_b() {
        return this.efficiency;
    }

    @Override
    public float func_200929_c() {
        return this.attackDamage;
    }

    @Override
    public int func_200925_d() {
        return this.harvestLevel;
    }

    @Override
    public int func_200927_e() {
        return this.enchantability;
    }

    @Override
    public Ingredient func_200924_f() {
        // The first call runs the supplier and caches the ingredient, and later calls reuse it. It
        // must not be reached before the ingot is registered.
        return this.repairMaterial.func_179281_c();
    }
}

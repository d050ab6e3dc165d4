/*
 * Declares the mod's enchantments through a Forge deferred register in the extendednether
 * namespace. register must be given the mod event bus during setup, or SOUL_SPEED never gets an
 * entry and its get() has nothing to return.
 */
package com.valranor.nether.core.registry;

import com.valranor.nether.common.enchantments.SoulSpeedEnchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class NetherEnchantments {
    private static final DeferredRegister<Enchantment> HELPER = new DeferredRegister<>(ForgeRegistries.ENCHANTMENTS, "extendednether");

    public static final RegistryObject<Enchantment> SOUL_SPEED = HELPER.register("soul_speed", () -> new SoulSpeedEnchantment(Enchantment.Rarity.VERY_RARE, EquipmentSlotType.FEET));

    public static void register(IEventBus modEventBus) {
        HELPER.register(modEventBus);
    }
}

package com.valranor.nether.common.world.carvers;

import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The "minecraft" namespace puts the carver here under the id of the game's nether carver,
 * hell_cave, so it replaces that carver.
 */
public class NetherCarvers {
    /**
     * Entries register under the "minecraft" namespace, not this mod's.
     */
    private static final DeferredRegister<WorldCarver<?>> CARVER_OVERRIDES = new DeferredRegister<>(ForgeRegistries.WORLD_CARVERS, "minecraft");

    /**
     * Holds no value until the carver registry event has fired with the register attached.
     */
    public static final RegistryObject<WorldCarver<ProbabilityConfig>> NETHER_CAVE = CARVER_OVERRIDES.register("hell_cave", () -> new NetherCaveCarver(ProbabilityConfig::func_214645_a));

    public static void registerOverrides(IEventBus modEventBus) {
        // Must be called with the mod event bus before registry events fire, or NETHER_CAVE never
        // receives a value.
        CARVER_OVERRIDES.register(modEventBus);
    }
}

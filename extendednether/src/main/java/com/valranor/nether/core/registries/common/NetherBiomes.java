/*
 * Registers four nether biomes through a deferred biome register. Once the biomes exist, it gives
 * each its dictionary types, spawns and features, and can add them to the BOPClimates nether
 * climate. register must attach BIOMES to the mod event bus first, because applyBiomeInfo and
 * BOPaddBiomes both call get() on registered biomes.
 */
package com.valranor.nether.core.registries.common;

import biomesoplenty.api.enums.BOPClimates;

import com.valranor.nether.common.biome.BasaltDeltasBiome;
import com.valranor.nether.common.biome.CrimsonForestBiome;
import com.valranor.nether.common.biome.NetherBiome;
import com.valranor.nether.common.biome.SoulSandValleyBiome;
import com.valranor.nether.common.biome.WarpedForestBiome;

import java.util.function.Supplier;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class NetherBiomes {
    private static final DeferredRegister<Biome> BIOMES = new DeferredRegister<>(ForgeRegistries.BIOMES, "extendednether");

    public static final RegistryObject<NetherBiome> BASALT_DELTAS = registerBiome("basalt_deltas", BasaltDeltasBiome::new);
    public static final RegistryObject<NetherBiome> CRIMSON_FOREST = registerBiome("crimson_forest", CrimsonForestBiome::new);
    public static final RegistryObject<NetherBiome> SOUL_SAND_VALLEY = registerBiome("soul_sand_valley", SoulSandValleyBiome::new);
    public static final RegistryObject<NetherBiome> WARPED_FOREST = registerBiome("warped_forest", WarpedForestBiome::new);

    public static void applyBiomeInfo() {
        // Walks every entry of BIOMES, so a biome added through registerBiome is picked up here
        // without editing this method.
        BIOMES.getEntries().forEach(entry -> {
            Biome biome = entry.get();

            // Only NetherBiome entries are handled, since both the dictionary types and
            // addSpawnsAndFeatures come from that class.
            if (biome instanceof NetherBiome && biome != null) {
                BiomeDictionary.addTypes(biome, ((NetherBiome) biome).getBiomeTypes());
                ((NetherBiome) biome).addSpawnsAndFeatures();
            }
        });
    }

    public static void register(IEventBus modEventBus) {
        BIOMES.register(modEventBus);
    }

    private static <B extends Biome> RegistryObject<B> registerBiome(String name, Supplier<B> supplier) {
        return BIOMES.register(name, supplier);
    }

    public static void BOPaddBiomes() {
        // The integer is passed straight to addBiome; crimson and warped forests share 8, above
        // basalt deltas at 6 and soul sand valley at 5.
        BOPClimates.NETHER.addBiome(6, BASALT_DELTAS.get());
        BOPClimates.NETHER.addBiome(8, CRIMSON_FOREST.get());
        BOPClimates.NETHER.addBiome(5, SOUL_SAND_VALLEY.get());
        BOPClimates.NETHER.addBiome(8, WARPED_FOREST.get());
    }
}

/*
 * Collects numeric registry IDs into BIOME_ID, and generation layers draw one ID from it by index.
 * The list holds the vanilla nether biome, this mod's four nether biomes and, when their mods are
 * loaded, biomes from three other mods. It is filled once, in a static block, when the class
 * loads. getBiomeSet separately returns every registered biome, not only those in the list.
 */
package com.valranor.nether.common.world.dimension.biome;

import com.valranor.nether.core.registries.common.NetherBiomes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class NetherBiomeReceiver {
    /**
     * Cast so that getID can turn a biome or its name into the integer ID that layers work with.
     */
    public static ForgeRegistry<Biome> BIOME = (ForgeRegistry<Biome>) ForgeRegistries.BIOMES;
    
    public static final int NETHER = BIOME.getID(Biomes.field_76778_j);
    public static final int BASALT_DELTAS = BIOME.getID(NetherBiomes.BASALT_DELTAS.get());
    public static final int CRIMSON_FOREST = BIOME.getID(NetherBiomes.CRIMSON_FOREST.get());
    public static final int SOUL_SAND_VALLEY = BIOME.getID(NetherBiomes.SOUL_SAND_VALLEY.get());
    public static final int WARPED_FOREST = BIOME.getID(NetherBiomes.WARPED_FOREST.get());
    /**
     * These lookups run whether or not the named mod is present; only the checks in the static
     * block decide which IDs reach BIOME_ID.
     */
    public static final int ASHEN_INFERNO = BIOME.getID(new ResourceLocation("biomesoplenty:ashen_inferno"));
    public static final int UNDERGARDEN = BIOME.getID(new ResourceLocation("biomesoplenty:undergarden"));
    public static final int VISCERAL_HEAP = BIOME.getID(new ResourceLocation("biomesoplenty:visceral_heap"));
    public static final int EMBUR_BOG = BIOME.getID(new ResourceLocation("byg:embur_bog"));
    public static final int GLOWSTONE_GARDENS = BIOME.getID(new ResourceLocation("byg:glowstonegardens"));
    public static final int SYTHIAN_TORRIDS = BIOME.getID(new ResourceLocation("byg:sythiantorrids"));
    public static final int WARPED_DESERT = BIOME.getID(new ResourceLocation("byg:warpeddesert"));
    public static final int ARCTIC_ABYSS = BIOME.getID(new ResourceLocation("netherex:arctic_abyss"));
    public static final int FUNGI_FOREST = BIOME.getID(new ResourceLocation("netherex:fungi_forest"));
    public static final int RUTHLESS_SANDS = BIOME.getID(new ResourceLocation("netherex:ruthless_sands"));
    public static final int TORRID_WASTELAND = BIOME.getID(new ResourceLocation("netherex:torrid_wasteland"));
    
    public static ArrayList<Integer> BIOME_ID = new ArrayList<Integer>();
    
    static {
        BIOME_ID.add(NETHER);

        BIOME_ID.add(BASALT_DELTAS);
        BIOME_ID.add(CRIMSON_FOREST);
        BIOME_ID.add(SOUL_SAND_VALLEY);
        BIOME_ID.add(WARPED_FOREST);

        // Each optional group is added only when its mod is loaded; with none loaded the list has
        // 5 entries, and with all three it has 16.
        if (ModList.get().isLoaded("biomesoplenty")) {
            BIOME_ID.add(ASHEN_INFERNO);
            BIOME_ID.add(UNDERGARDEN);
            BIOME_ID.add(VISCERAL_HEAP);
        }

        if (ModList.get().isLoaded("byg")) {
            BIOME_ID.add(EMBUR_BOG);
            BIOME_ID.add(GLOWSTONE_GARDENS);
            BIOME_ID.add(SYTHIAN_TORRIDS);
            BIOME_ID.add(WARPED_DESERT);
        }

        if (ModList.get().isLoaded("netherex")) {
            BIOME_ID.add(ARCTIC_ABYSS);
            BIOME_ID.add(FUNGI_FOREST);
            BIOME_ID.add(RUTHLESS_SANDS);
            BIOME_ID.add(TORRID_WASTELAND);
        }
    }

    public static int getRandomBiomes(INoiseRandom context) {
        // The random value is used as an index, so it must lie in [0, size); with 5 entries, an
        // index of 3 gives SOUL_SAND_VALLEY.
        return BIOME_ID.get(context.func_202696_a(BIOME_ID.size()));
    }

    public static Set<Biome> getBiomeSet() {
        // Builds a new set on each call from all registered biome values.
        return new HashSet<>(ForgeRegistries.BIOMES.getValues());
    }
}

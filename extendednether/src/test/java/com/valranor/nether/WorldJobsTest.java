/*
 * Tests the mod's world generation for the dimension type DimensionType.field_223228_b_. It covers
 * the biome provider and the biomeSize config, the blending of fog colour on the client, and the
 * four new biomes' surface builders, carvers, features and spawns. It also covers the
 * load-complete step that adds ores and spawns to nether-category biomes and rebuilds lava lakes,
 * and the hook that fills the Biomes O' Plenty nether climate. Config values and the loaded-mod
 * flag are changed only inside try blocks whose finally sets them back.
 */
package com.valranor.nether;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import biomesoplenty.api.enums.BOPClimates;
import com.valranor.nether.common.biome.NetherBiome;
import com.valranor.nether.common.world.carvers.NetherCarvers;
import com.valranor.nether.core.NetherProject;
import com.valranor.nether.core.NetherProjectConfig;
import com.valranor.nether.core.registries.common.NetherBiomes;
import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registries.common.NetherEntities;
import com.valranor.nether.core.registries.world.NetherFeatures;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.profiler.IProfiler;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BlockStateFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DecoratedFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.registries.ForgeRegistries;

class WorldJobsTest {
    @BeforeAll
    static void start() {
        ModStart.start();
    }

    /**
     * The order must match the tops, own and layers arrays below, which are indexed in step with
     * this one.
     */
    private static Biome[] four() {
        return new Biome[] {NetherBiomes.CRIMSON_FOREST.get(), NetherBiomes.WARPED_FOREST.get(), NetherBiomes.SOUL_SAND_VALLEY.get(), NetherBiomes.BASALT_DELTAS.get()};
    }

    /**
     * A fresh world is built for each seed, and its biome provider is reached through the
     * dimension and chunk generator.
     */
    private static BiomeProvider provider(long seed) {
        return new ServerWorld(new WorldInfo(seed), DimensionType.field_223228_b_).func_201675_m().func_186060_c().func_202090_b();
    }

    /**
     * Counts biome changes between neighbouring x from 0 to 2047 along z 0 with seed 7; more
     * borders means smaller patches. The config is set before the provider is built.
     */
    private static int borders(int size) {
        NetherProjectConfig.biomeSize.set(size);
        BiomeProvider provider = provider(7L);
        int borders = 0;
        for (int x = 1; x < 2048; x++) if (provider.func_225526_b_(x, 64, 0) != provider.func_225526_b_(x - 1, 64, 0)) borders++;
        return borders;
    }

    @Test
    void netherBiomeProviderGivesAllFiveBiomesAndBiomeSizeScalesPatches() {
        BiomeProvider provider = provider(42L);
        Set<Biome> seen = new HashSet<>();
        // Samples every 16 blocks over 4096 in each direction, a grid of 256 by 256 points.
        for (int x = -2048; x < 2048; x += 16) for (int z = -2048; z < 2048; z += 16) seen.add(provider.func_225526_b_(x, 0, z));
        Set<Biome> expected = new HashSet<>(java.util.Arrays.asList(four()));
        // The four plus Biomes.field_76778_j must be exactly the set seen, with no other biome.
        expected.add(Biomes.field_76778_j);
        assertEquals(expected, seen);
        try {
            // Size 3 must give fewer than half the borders of size 1; for example, 100 borders at
            // size 1 allows at most 49 at size 3.
            int small = borders(1), large = borders(3);
            assertTrue(large * 2 < small, small + " borders at size 1, " + large + " at size 3");
        } finally {
            // Set back to 2 even if the assertion fails, since every later provider reads this
            // shared value.
            NetherProjectConfig.biomeSize.set(2);
        }
    }

    /** The fog colour of a player at x 0 in a world of two biomes, west and east of x 0. */
    private static Vec3d fogAtEdge(Biome west, Biome east) {
        // The biome depends on x alone: x below 0 is west, and x 0 and above is east.
        ClientWorld world = new ClientWorld(new WorldInfo(0L), DimensionType.field_223228_b_, new IProfiler() { }) {
            @Override
            public Biome func_226691_t_(BlockPos pos) {
                return pos.func_177958_n() < 0 ? west : east;
            }
        };
        // The client singleton's world and player are replaced so that the fog code reads this
        // world.
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e = world;
        mc.field_71439_g = new ClientPlayerEntity(world);
        return world.field_73011_w.func_76562_b(0F, 1F);
    }

    @Test
    void fogBlendsTheFogColoursOfTheColumnsAroundThePlayer() {
        Vec3d fog = fogAtEdge(NetherBiomes.CRIMSON_FOREST.get(), Biomes.field_76778_j);
        // Green is the root of mean squares over 17 × 17 = 289 columns: with the player at x 0, 8
        // of the 17 x offsets fall west (0.01) and 9 east (0.03), each across 17 z values.
        double g = Math.sqrt((8 * 17 * 0.01F * 0.01F + 9 * 17 * 0.03F * 0.03F) / 289.0);
        assertEquals(0.2F, fog.func_82615_a(), 1e-4);
        assertEquals(g, fog.func_82617_b(), 1e-4);
        fog = fogAtEdge(NetherBiomes.SOUL_SAND_VALLEY.get(), NetherBiomes.WARPED_FOREST.get());
        // Posting the event must leave the blended values as they were, so nothing on the bus
        // recolours them.
        EntityViewRenderEvent.FogColors colours = new EntityViewRenderEvent.FogColors((float) fog.func_82615_a(), (float) fog.func_82617_b(), (float) fog.func_82616_c());
        MinecraftForge.EVENT_BUS.post(colours);
        assertEquals((float) fog.func_82615_a(), colours.getRed());
        assertEquals((float) fog.func_82617_b(), colours.getGreen());
        assertEquals((float) fog.func_82616_c(), colours.getBlue());
    }

    /**
     * Unwraps decorated features to their inner feature, so tests compare Feature instances
     * whatever placement wraps them.
     */
    private static List<Feature<?>> features(Biome biome, GenerationStage.Decoration stage) {
        return biome.func_203607_a(stage).stream().map(f -> f.field_222738_b instanceof DecoratedFeatureConfig ? ((DecoratedFeatureConfig) f.field_222738_b).field_214689_a.field_222737_a : f.field_222737_a).collect(Collectors.toList());
    }

    /**
     * Collects the entity types of the biome's spawn entries, and duplicate entries collapse into
     * one.
     */
    private static Set<EntityType<?>> spawns(Biome biome, EntityClassification type) {
        return biome.func_76747_a(type).stream().map(e -> e.field_200702_b).collect(Collectors.toSet());
    }

    @Test
    void theFourBiomesHaveTheirBuildersCarversFeaturesAndSpawns() {
        Block[] tops = {NetherBlocks.CRIMSON_NYLIUM.get(), NetherBlocks.WARPED_NYLIUM.get(), Blocks.field_150425_aM, NetherBlocks.BLACKSTONE.get()};
        Feature<?>[] own = {NetherFeatures.HUGE_FUNGUS.get(), NetherFeatures.TWISTING_VINES.get(), NetherFeatures.BASALT_PILLAR.get(), NetherFeatures.DELTA_FEATURE.get()};
        Biome[] biomes = four();
        for (int i = 0; i < 4; i++) {
            Biome biome = biomes[i];
            // The top block matches tops at the same index, and there is exactly one air carver,
            // NETHER_CAVE.
            assertSame(tops[i], biome.func_203944_q().func_204108_a().func_177230_c());
            assertEquals(1, biome.func_222359_a(GenerationStage.Carving.AIR).size());
            assertSame(NetherCarvers.NETHER_CAVE.get(), biome.func_222359_a(GenerationStage.Carving.AIR).get(0).field_222732_a);
            List<Feature<?>> all = new java.util.ArrayList<>();
            // Gathers all decoration stages, since presence is checked and not the stage.
            for (GenerationStage.Decoration stage : GenerationStage.Decoration.values()) all.addAll(features(biome, stage));
            assertTrue(all.contains(own[i]) && all.contains(NetherFeatures.NO_SURFACE_ORE.get()) && all.contains(NetherFeatures.GLOWSTONE_BLOB.get()), biome.getRegistryName().toString());
            assertTrue(spawns(biome, EntityClassification.CREATURE).contains(NetherEntities.STRIDER.get()));
            assertTrue(((NetherBiome) biome).getBiomeTypes().length > 0);
        }
        assertTrue(spawns(biomes[0], EntityClassification.MONSTER).containsAll(java.util.Arrays.asList(NetherEntities.HOGLIN.get(), NetherEntities.PIGLIN.get())));
        assertTrue(features(biomes[2], GenerationStage.Decoration.UNDERGROUND_DECORATION).contains(NetherFeatures.NETHER_FOSSIL.get()));
        // The soul sand valley's strider density has a gravity limit of 0.7 and a mass of 0.15.
        NetherBiome.EntityDensity density = ((NetherBiome) biomes[2]).getSpawnDensity(NetherEntities.STRIDER.get());
        assertEquals(0.7, density.getGravityLimit());
        assertEquals(0.15, density.getMass());
        assertTrue(features(biomes[3], GenerationStage.Decoration.UNDERGROUND_DECORATION).contains(NetherFeatures.NETHERRACK_REPLACE_BLOBS.get()));
    }

    @Test
    void surfaceBuildersLayTopAndUnderBlocksOverNetherrack() {
        Block[][] layers = {{NetherBlocks.CRIMSON_NYLIUM.get(), Blocks.field_150424_aL}, {NetherBlocks.WARPED_NYLIUM.get(), Blocks.field_150424_aL},
                {Blocks.field_150425_aM, NetherBlocks.SOUL_SOIL.get()}, {NetherBlocks.BLACKSTONE.get(), NetherBlocks.BASALT.get()}};
        Biome[] biomes = four();
        for (int i = 0; i < 4; i++) {
            Chunk chunk = new Chunk();
            // Fills column (3, 5) from y 0 to 40, so y 40 is the top the builder sees.
            for (int y = 0; y <= 40; y++) chunk.func_177436_a(new BlockPos(3, y, 5), Blocks.field_150424_aL.func_176223_P(), false);
            // A fixed Random seed and a noise of 0.0 keep the resulting layers the same on every
            // run.
            biomes[i].func_206854_a(new Random(1L), chunk, 3, 5, 50, 0.0, Blocks.field_150424_aL.func_176223_P(), Blocks.field_150353_l.func_176223_P(), 32, 1L);
            assertSame(layers[i][0], chunk.func_180495_p(new BlockPos(3, 40, 5)).func_177230_c(), "top " + i);
            assertSame(layers[i][1], chunk.func_180495_p(new BlockPos(3, 39, 5)).func_177230_c(), "under " + i);
            // y 10 keeps its block, so only the top layers are replaced.
            assertSame(Blocks.field_150424_aL, chunk.func_180495_p(new BlockPos(3, 10, 5)).func_177230_c());
        }
    }

    /**
     * Adds a lake with ChanceConfig 80 to LOCAL_MODIFICATIONS and returns it, so the test can
     * check it was replaced.
     */
    private static ConfiguredFeature<?, ?> lake(Biome biome) {
        ConfiguredFeature<?, ?> lake = Feature.field_202289_ai.func_225566_b_(new BlockStateFeatureConfig(DefaultBiomeFeatures.field_226785_at_)).func_227228_a_(Placement.field_215005_D.func_227446_a_(new ChanceConfig(80)));
        biome.func_203611_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS, lake);
        return lake;
    }

    @Test
    void loadCompleteAddsOresAndConfiguredSpawnsToNetherBiomesAndRebuildsLavaLakes() {
        Biome nether = Biomes.field_76778_j;
        List<Feature<?>> ores = features(nether, GenerationStage.Decoration.UNDERGROUND_DECORATION);
        // The mod's load-complete step has already given Biomes.field_76778_j 3 ORE and 2
        // NO_SURFACE_ORE entries underground.
        assertEquals(3, ores.stream().filter(f -> f == NetherFeatures.ORE.get()).count());
        assertEquals(2, ores.stream().filter(f -> f == NetherFeatures.NO_SURFACE_ORE.get()).count());
        assertTrue(spawns(nether, EntityClassification.MONSTER).containsAll(java.util.Arrays.asList(NetherEntities.PIGLIN.get(), NetherEntities.ZOMBIFIED_PIGLIN.get())));
        assertTrue(spawns(nether, EntityClassification.CREATURE).contains(NetherEntities.STRIDER.get()));
        // Two biomes from another namespace, one NETHER and one PLAINS, are registered before the
        // load-complete step runs again by hand.
        Biome other = new Biome(new Biome.Builder().func_205419_a(Biome.Category.NETHER)) { }.setRegistryName("othermod", "nether_wastes");
        Biome plains = new Biome(new Biome.Builder().func_205419_a(Biome.Category.PLAINS)) { }.setRegistryName("othermod", "plains");
        ConfiguredFeature<?, ?> first = lake(plains), second = lake(plains);
        ForgeRegistries.BIOMES.register(other);
        ForgeRegistries.BIOMES.register(plains);
        // Piglin spawning is off only for this call, so the NETHER biome gets zombified piglins
        // and striders but no piglins.
        NetherProjectConfig.spawnPiglins.set(false);
        try {
            NetherProject.loadCompleteEvent(new FMLLoadCompleteEvent());
        } finally {
            NetherProjectConfig.spawnPiglins.set(true);
        }
        assertFalse(spawns(other, EntityClassification.MONSTER).contains(NetherEntities.PIGLIN.get()));
        assertTrue(spawns(other, EntityClassification.MONSTER).contains(NetherEntities.ZOMBIFIED_PIGLIN.get()));
        assertTrue(spawns(other, EntityClassification.CREATURE).contains(NetherEntities.STRIDER.get()));
        // The two plains lakes become one new lake whose inner config holds the lava state;
        // neither original instance remains.
        List<ConfiguredFeature<?, ?>> lakes = plains.func_203607_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS);
        assertEquals(1, lakes.size());
        assertFalse(lakes.contains(first) || lakes.contains(second));
        BlockStateFeatureConfig lava = (BlockStateFeatureConfig) ((DecoratedFeatureConfig) lakes.get(0).field_222738_b).field_214689_a.field_222738_b;
        assertSame(Blocks.field_150353_l.func_176223_P(), lava.field_227270_a_);
        // The NETHER-category biome had no lakes and gets none.
        assertTrue(other.func_203607_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS).isEmpty());
    }

    @Test
    void biomesOPlentyNetherClimateGetsTheFourBiomesWhenThatModIsLoaded() {
        // Starts empty, so every biome found afterwards comes from BOPaddBiomes.
        assertTrue(BOPClimates.NETHER.getLandBiomes().isEmpty());
        // The loaded flag is set only for this call and reset in finally, so other tests see the
        // mod as unloaded.
        ModList.get().setLoaded("biomesoplenty", true);
        try {
            NetherBiomes.BOPaddBiomes();
        } finally {
            ModList.get().setLoaded("biomesoplenty", false);
        }
        Set<Biome> added = BOPClimates.NETHER.getLandBiomes().stream().map(e -> e.biome).collect(Collectors.toSet());
        assertEquals(new HashSet<>(java.util.Arrays.asList(four())), added);
    }
}

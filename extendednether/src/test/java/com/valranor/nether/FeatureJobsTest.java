/*
 * Runs the mod's world-generation features, ores, a fossil structure and a cave carver against an
 * in-memory world or chunk, then asserts on the blocks they leave behind. Each test sets the
 * shared world field first, lays down ground or ceiling slabs with fill, runs one feature at a
 * chosen origin through place, and then checks single blocks with at or tallies a block type with
 * count. The helpers all read the world field, so a test must assign it before calling any of
 * them. A test that reassigns it partway through starts again from an empty world, so earlier
 * results do not leak into later checks.
 */
package com.valranor.nether;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import com.valranor.nether.common.world.carvers.NetherCarvers;
import com.valranor.nether.common.world.feature.NetherBiomeFeatures;
import com.valranor.nether.common.world.feature.NetherOreFeatureConfig;
import com.valranor.nether.common.world.feature.netherforest.HugeFungusConfig;
import com.valranor.nether.common.world.feature.soulsandvalley.NetherFossilStructure;
import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registries.world.NetherFeatures;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.ChunkGeneratorType;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

class FeatureJobsTest {
    /**
     * Ground state shared by the basalt, ore and fossil tests, used as the filler that features
     * grow from or replace.
     */
    private static final BlockState RACK = Blocks.field_150424_aL.func_176223_P();
    /**
     * Null until a test assigns it, so fill, count, at and place fail with a NullPointerException
     * if a test calls them before setting it.
     */
    private ServerWorld world;

    @BeforeAll
    static void start() {
        ModStart.start();
    }

    /**
     * Fills a 25 by 25 square (x and z from -12 to 12) for every y from y1 to y2 inclusive;
     * fill(0, 10, s) writes 25 * 11 * 25 = 6875 blocks. Equal bounds write a single layer, as the
     * ore test does to cut one air layer, and y1 greater than y2 writes nothing.
     */
    private void fill(int y1, int y2, BlockState state) {
        for (int x = -12; x <= 12; x++) for (int y = y1; y <= y2; y++) for (int z = -12; z <= 12; z++) world.func_175656_a(new BlockPos(x, y, z), state);
    }

    /**
     * Scans a 33 by 33 square (-16 to 16), wider than the area fill covers, so blocks a feature
     * spreads a few blocks past the ground are still counted; anything at y 128 or above is not.
     * Only the block type is compared, not its properties.
     */
    private int count(Block block) {
        int n = 0;
        for (int x = -16; x <= 16; x++) for (int y = 0; y < 128; y++) for (int z = -16; z <= 16; z++) if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block) n++;
        return n;
    }

    /**
     * The fixed seed 5 makes every placement repeat exactly between runs, and the second argument
     * is passed as null. The cast to C is unchecked, so a config of the wrong type is not caught
     * here.
     */
    @SuppressWarnings("unchecked")
    private <C extends IFeatureConfig> boolean place(Feature<C> feature, BlockPos pos, IFeatureConfig config) {
        return feature.func_212245_a(world, null, new Random(5L), pos, (C) config);
    }

    private Block at(int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    @Test
    void fungiVinesAndVegetationGrowOnTheirGround() {
        world = new ServerWorld();
        // Ground fills y 0 to 10, so the first air layer is y 11, where the stem is expected even
        // though the fungus origin is at y 30.
        fill(0, 10, NetherBlocks.CRIMSON_NYLIUM.get().func_176223_P());
        assertTrue(place(NetherFeatures.HUGE_FUNGUS.get(), new BlockPos(0, 30, 0), HugeFungusConfig.CRIMSON_FUNGUS_NOT_PLANTED_CONFIG));
        assertSame(NetherBlocks.CRIMSON_STEM.get(), at(0, 11, 0));
        // More than five cap blocks must appear, so the fungus grew more than a bare stem.
        assertTrue(count(Blocks.field_189878_dg) > 5);
        // Placed in the first air layer at (6, 6), away from the stem at the centre.
        assertTrue(place(NetherFeatures.NETHER_FOREST_VEGETATION.get(), new BlockPos(6, 11, 6), NetherBiomeFeatures.CRIMSON_ROOTS_CONFIG));
        assertTrue(count(NetherBlocks.CRIMSON_ROOTS.get()) > 0);
        // A fresh world keeps crimson blocks out of the warped counts that follow.
        world = new ServerWorld();
        fill(0, 10, NetherBlocks.WARPED_NYLIUM.get().func_176223_P());
        assertTrue(place(NetherFeatures.HUGE_FUNGUS.get(), new BlockPos(0, 30, 0), HugeFungusConfig.WARPED_FUNGUS_NOT_PLANTED_CONFIG));
        assertSame(NetherBlocks.WARPED_STEM.get(), at(0, 11, 0));
        assertTrue(count(NetherBlocks.WARPED_WART_BLOCK.get()) > 5);
        // The origin is far above the ground top at y 10; the test only checks that some vines
        // exist somewhere in the scanned area.
        assertTrue(place(NetherFeatures.TWISTING_VINES.get(), new BlockPos(9, 40, 9), IFeatureConfig.field_202429_e));
        assertTrue(count(NetherBlocks.TWISTING_VINES.get()) > 0);
        // A ceiling slab from y 60 to 70 makes the weeping vine origin at y 59 the air block
        // directly beneath it.
        fill(60, 70, RACK);
        assertTrue(place(NetherFeatures.WEEPING_VINES.get(), new BlockPos(5, 59, 5), IFeatureConfig.field_202429_e));
        assertTrue(count(NetherBlocks.WEEPING_VINES.get()) > 0);
    }

    @Test
    void basaltFeaturesBuildOnNetherrack() {
        world = new ServerWorld();
        // The floor (0 to 10) and the ceiling (40 to 50) leave open air from y 11 to 39.
        fill(0, 10, RACK);
        fill(40, 50, RACK);
        assertTrue(place(NetherFeatures.BASALT_PILLAR.get(), new BlockPos(0, 39, 0), IFeatureConfig.field_202429_e));
        // A pillar started at y 39, just under the ceiling, must fill all 29 blocks from y 11 to y
        // 39, spanning the whole gap.
        for (int y = 11; y < 40; y++) assertSame(NetherBlocks.BASALT.get(), at(0, y, 0));
        assertTrue(place(NetherFeatures.BASALT_COLUMNS.get(), new BlockPos(8, 11, 8), NetherBiomeFeatures.BASALT_COLUMN_CONFIG));
        assertSame(NetherBlocks.BASALT.get(), at(8, 11, 8));
        // The origin is in mid-air at y 30, yet the check is on the floor's top layer at y 10
        // below it, so the delta must reach down to the ground.
        assertTrue(place(NetherFeatures.DELTA_FEATURE.get(), new BlockPos(-6, 30, -6), NetherBiomeFeatures.DELTA_CONFIG));
        assertSame(Blocks.field_150353_l, at(-6, 10, -6));
        // The origin at y 45 lies inside the ceiling slab, so the blob has filler to replace
        // there; more than 20 blackstone blocks are required.
        assertTrue(place(NetherFeatures.NETHERRACK_REPLACE_BLOBS.get(), new BlockPos(0, 45, 8), NetherBiomeFeatures.BLACKSTONE_BLOB_CONFIG));
        assertTrue(count(NetherBlocks.BLACKSTONE.get()) > 20);
        world = new ServerWorld();
        fill(60, 70, RACK);
        // The feature is fetched by registry name, so this checks whatever is registered under
        // "glowstone_blob". Its origin at y 59 sits just under the new ceiling.
        assertTrue(place(ForgeRegistries.FEATURES.getValue(new ResourceLocation("glowstone_blob")), new BlockPos(0, 59, 0), IFeatureConfig.field_202429_e));
        assertTrue(count(Blocks.field_150426_aN) > 1);
    }

    @Test
    void oresAndAncientDebrisReplaceNetherrackAndDebrisTouchesNoAir() {
        world = new ServerWorld();
        // The filler spans y 20 to 40, and the single air layer at y 30 splits it into two slabs
        // with exposed faces at y 29 and y 31.
        fill(20, 40, RACK);
        fill(30, 30, Blocks.field_150350_a.func_176223_P());
        // The origin at y 25 is inside the lower slab; the config size here is 10, against 3 for
        // the debris config below.
        assertTrue(place(NetherFeatures.ORE.get(), new BlockPos(0, 25, 0), new NetherOreFeatureConfig(NetherOreFeatureConfig.FillerBlockType.NETHERRACK, NetherBlocks.NETHER_GOLD_ORE.get().func_176223_P(), 10)));
        assertTrue(count(NetherBlocks.NETHER_GOLD_ORE.get()) > 0);
        Block debris = NetherBlocks.ANCIENT_DEBRIS.get();
        NetherOreFeatureConfig config = new NetherOreFeatureConfig(NetherOreFeatureConfig.FillerBlockType.NETHER_ORE_REPLACEABLES, debris.func_176223_P(), 3);
        // Makes 42 attempts: diagonal origins (i, i) for i from -10 to 10, each at y 29 and y 31
        // (the step of 2 hits only those two values). All of them sit right against the air layer,
        // and each attempt has its own seed i * 7 + y, so runs differ from each other but repeat
        // between test runs.
        for (int i = -10; i <= 10; i++) for (int y = 29; y <= 31; y += 2) NetherFeatures.NO_SURFACE_ORE.get().func_212245_a(world, null, new Random(i * 7 + y), new BlockPos(i, y, i), config);
        int placed = 0;
        for (int x = -12; x <= 12; x++) for (int y = 20; y <= 40; y++) for (int z = -12; z <= 12; z++) {
            BlockPos pos = new BlockPos(x, y, z);
            if (at(x, y, z) != debris) continue;
            placed++;
            // Every debris block must have a non-air block on all six sides, even though every
            // origin touched the air layer.
            for (Direction d : Direction.values()) assertTrue(!world.func_175623_d(pos.func_177972_a(d)), pos + " touches air");
        }
        // Requires at least one debris block, so the neighbour check cannot pass simply because
        // nothing was placed.
        assertTrue(placed > 0);
    }

    @Test
    void netherFossilsLieOnTheCaveFloorUnderTheRoof() {
        world = new ServerWorld();
        // Builds a cave over x and z from -4 to 32: a floor at y 40 and below, a roof at y 118 and
        // above, and air from y 41 to 117.
        for (int x = -4; x <= 32; x++) for (int y = 0; y < 128; y++) for (int z = -4; z <= 32; z++) if (y <= 40 || y >= 118) world.func_175656_a(new BlockPos(x, y, z), RACK);
        ChunkGenerator<?> nether = ChunkGeneratorType.field_206912_c.create(null, null, ChunkGeneratorType.field_206912_c.func_205483_a());
        Set<Integer> anchors = new HashSet<>();
        // Thirty seeds give the structure thirty chances to choose different placements.
        for (long seed = 0; seed < 30; seed++) {
            // The anonymous subclass adds start(), which runs the structure's setup with the
            // generator built above and hands back the piece list it collected.
            List<StructurePiece> pieces = new NetherFossilStructure.Start(null, 0, 0, null, 0, seed) {
                List<StructurePiece> start() {
                    this.func_214625_a(nether, null, 0, 0, null);
                    return this.field_75075_a;
                }
            }.start();
            for (StructurePiece piece : pieces) {
                MutableBoundingBox box = piece.func_74874_b();
                // Each piece's field_78894_e bound must exceed 34, since the bound minus 2 must be
                // greater than 32.
                assertTrue(box.field_78894_e - 2 > 32);
                // Records that bound only for pieces whose placement call returns true.
                if (piece.func_225577_a_(world, nether, new Random(seed), box, new ChunkPos(0, 0))) anchors.add(box.field_78894_e);
            }
        }
        // At least two distinct bounds across the seeds, so placement does not always land at one
        // height.
        assertTrue(anchors.size() > 1, "fossils from one height only");
        int bones = 0;
        // Scans wider than the built cave (x and z from -8 to 40, y up to 255), so a bone block
        // placed outside it would still be found.
        for (int x = -8; x <= 40; x++) for (int y = 0; y < 256; y++) for (int z = -8; z <= 40; z++) {
            if (at(x, y, z) != Blocks.field_189880_di) continue;
            bones++;
            // Each bone block must lie strictly between the floor top (40) and the roof bottom
            // (118).
            assertTrue(y > 40 && y < 118, "bone at " + y);
        }
        assertTrue(bones > 5);
    }

    @Test
    void netherCaveCarverCutsThroughTheNewBlocks() {
        Block[] blocks = {NetherBlocks.BASALT.get(), NetherBlocks.BLACKSTONE.get(), NetherBlocks.CRIMSON_NYLIUM.get(), NetherBlocks.SOUL_SOIL.get()};
        Chunk chunk = new Chunk();
        // y / 32 picks one block per 32-high band: y 1 to 31 gives index 0, 32 to 63 gives 1, 64
        // to 95 gives 2, and 96 to 127 gives 3. Row y 0 is left unset.
        for (int x = 0; x < 16; x++) for (int y = 1; y < 128; y++) for (int z = 0; z < 16; z++) chunk.func_177436_a(new BlockPos(x, y, z), blocks[y / 32].func_176223_P(), false);
        int[] air = new int[4];
        // Forty seeded runs with probability 0.2 on the same chunk. Each run gets a fresh BitSet
        // with 65536 bits (16 * 16 * 256), and the function argument returns null for every input.
        for (long seed = 0; seed < 40; seed++) NetherCarvers.NETHER_CAVE.get().func_225555_a_(chunk, p -> null, new Random(seed), 32, 0, 0, 0, 0, new BitSet(65536), new ProbabilityConfig(0.2F));
        // Tallies air blocks per band using the same y / 32 mapping as the fill.
        for (int x = 0; x < 16; x++) for (int y = 1; y < 128; y++) for (int z = 0; z < 16; z++) if (chunk.func_180495_p(new BlockPos(x, y, z)).func_196958_f()) air[y / 32]++;
        // Every band needs at least one carved block, so the carver must cut through all four
        // block types; a failure message names the band's block.
        for (int layer = 0; layer < 4; layer++) assertTrue(air[layer] > 0, blocks[layer] + " not carved");
    }
}

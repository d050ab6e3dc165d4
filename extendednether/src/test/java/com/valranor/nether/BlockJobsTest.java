/*
 * Tests the mod's block behaviour in a bare ServerWorld, after ModStart.start() has run once for
 * the class. Helpers replay pieces of the game's interaction flow: use() replays a right click,
 * boneMeal() replays the bone meal path, and settle() sends the neighbour shape updates a real
 * world would send. Tests call these helpers in the order the game would. Each test builds its own
 * world and places blocks at or around the shared position P, so no world state passes between
 * tests. The last test reads loot table JSON from the classpath and checks it against the block
 * and item registries.
 */
package com.valranor.nether;

import static com.valranor.nether.core.registries.common.NetherBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valranor.nether.core.registries.common.NetherItems;
import com.valranor.nether.core.registries.common.NetherTileEntities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IGrowable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

class BlockJobsTest {
    /**
     * Anchor for every test. Each test places its blocks at P or at offsets from it, so separate
     * sites within one test sit apart.
     */
    static final BlockPos P = new BlockPos(0, 64, 0);

    @BeforeAll
    static void start() {
        ModStart.start();
    }

    /** A player's right click: the block first, then the held item. */
    static ActionResultType use(World w, Item item, BlockPos pos, Direction face) {
        // A fresh player for each call, holding a new stack of the item, so nothing held carries
        // over from an earlier click.
        PlayerEntity p = new PlayerEntity(w);
        p.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(item));
        // The hit point is the centre of the block at pos, each coordinate plus 0.5; for (0,64,0)
        // that is (0.5,64.5,0.5). face is the clicked side, so a placed block lands on the
        // neighbour across it, which is why the tests look east of P after clicking EAST.
        BlockRayTraceResult hit = new BlockRayTraceResult(new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5), face, pos, false);
        ActionResultType r = w.func_180495_p(pos).func_177230_c().func_225533_a_(w.func_180495_p(pos), w, pos, p, Hand.MAIN_HAND, hit);
        // Only a SUCCESS from the block ends the click. Any other result falls through to the
        // item's use-on-block, and that result is returned instead.
        return r == ActionResultType.SUCCESS ? r : item.func_195939_a(new ItemUseContext(p, Hand.MAIN_HAND, hit));
    }

    /** Bone meal as the item applies it: the Forge event, then the block's own growth. */
    static Event.Result boneMeal(ServerWorld w, BlockPos pos) {
        BlockState s = w.func_180495_p(pos);
        // The event carries a null player, so handlers see only the world, position and state.
        BonemealEvent event = new BonemealEvent(null, w, pos, s, new ItemStack(Items.field_190931_a));
        MinecraftForge.EVENT_BUS.post(event);
        // Block growth runs only while no handler changed the result from DEFAULT. Both growable
        // checks must pass, and the second draws on the world's random, so one call may grow
        // nothing; the fungus test loops for that reason.
        if (event.getResult() == Event.Result.DEFAULT && s.func_177230_c() instanceof IGrowable) {
            IGrowable g = (IGrowable) s.func_177230_c();
            if (g.func_176473_a(w, pos, s, false) && g.func_180670_a(w, w.field_73012_v, pos, s)) g.func_225535_a_(w, w.field_73012_v, pos, s);
        }
        // Returns the event result, not whether anything grew: DEFAULT comes back even when the
        // block grew itself.
        return event.getResult();
    }

    /** The shape updates the world sends to the neighbours of a changed position. */
    static void settle(World w, BlockPos pos) {
        // All six directions are visited, so blocks above and below, such as vines and fire, are
        // reached as well as the four sides.
        for (Direction d : Direction.values()) {
            BlockPos n = pos.func_177972_a(d);
            BlockState s = w.func_180495_p(n);
            // Each neighbour recomputes its state, told the direction back toward pos (the
            // opposite of d), and the result is written back. A neighbour that can no longer stay
            // returns its replacement, which is how the soul fire test sees air above P.
            w.func_175656_a(n, s.func_177230_c().func_196271_a(s, d.func_176734_d(), w.func_180495_p(pos), w, n, pos));
        }
    }

    /**
     * Block type only, ignoring properties, for assertSame checks.
     */
    static Block at(World w, BlockPos pos) {
        return w.func_180495_p(pos).func_177230_c();
    }

    /**
     * The block's item form, used both to look up creative tab entries and as the held item in
     * use().
     */
    static Item item(Block b) {
        return b.func_199767_j();
    }

    @Test
    void creativeTabsListInjectedItemsAfterTheirFollowItem() {
        // Both tabs fill one list in order, so positions from the second tab follow the first.
        NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
        ItemGroup.field_78030_b.func_78018_a(stacks);
        ItemGroup.field_78037_j.func_78018_a(stacks);
        List<Item> l = stacks.stream().map(ItemStack::func_77973_b).collect(Collectors.toList());
        // Positions are checked relative to a vanilla anchor: if the anchor sits at 20, warped
        // nylium must be at 21 and crimson nylium at 22.
        int podzol = l.indexOf(Items.field_221584_l);
        assertEquals(item(WARPED_NYLIUM.get()), l.get(podzol + 1));
        assertEquals(item(CRIMSON_NYLIUM.get()), l.get(podzol + 2));
        // Equal first and last index means crimson nylium appears once across both tabs, not once
        // per tab.
        assertEquals(l.indexOf(item(CRIMSON_NYLIUM.get())), l.lastIndexOf(item(CRIMSON_NYLIUM.get())));
        assertEquals(item(SOUL_SOIL.get()), l.get(l.indexOf(Blocks.field_150425_aM.func_199767_j()) + 3));
        // The helmet must sit directly after this anchor and the boots four places after it.
        int boots = l.indexOf(Items.field_151151_aj);
        assertEquals(NetherItems.NETHERITE_HELMET.get(), l.get(boots + 1));
        assertEquals(NetherItems.NETHERITE_BOOTS.get(), l.get(boots + 4));
        assertTrue(l.contains(item(CRIMSON_STEM.get())));
        // The same list collects the results of the next three fills. A tab the item does not
        // belong to adds nothing; its own tab adds the item itself.
        NonNullList<ItemStack> alone = NonNullList.func_191196_a();
        item(CRIMSON_NYLIUM.get()).func_150895_a(ItemGroup.field_78031_c, alone);
        assertTrue(alone.isEmpty());
        item(CRIMSON_NYLIUM.get()).func_150895_a(ItemGroup.field_78030_b, alone);
        assertEquals(item(CRIMSON_NYLIUM.get()), alone.get(0).func_77973_b());
        NetherItems.NETHERITE_LEGGINGS.get().func_150895_a(ItemGroup.field_78037_j, alone);
        // Crimson nylium added one entry and the leggings add one more for their tab, giving 2.
        assertEquals(2, alone.size());
    }

    @Test
    void axeStripsStemsAndHyphaeKeepingTheAxis() {
        ServerWorld w = new ServerWorld();
        // The stem is placed with axis X so the check covers the kept axis, not just the block
        // type.
        w.func_175656_a(P, CRIMSON_STEM.get().func_176223_P().func_206870_a(BlockStateProperties.field_208148_A, Direction.Axis.X));
        assertEquals(ActionResultType.SUCCESS, use(w, Items.field_151006_E, P, Direction.UP));
        assertEquals(STRIPPED_CRIMSON_STEM.get().func_176223_P().func_206870_a(BlockStateProperties.field_208148_A, Direction.Axis.X), w.func_180495_p(P));
        // Hyphae go through the same path; only the resulting block type is checked.
        w.func_175656_a(P, WARPED_HYPHAE.get().func_176223_P());
        use(w, Items.field_151006_E, P, Direction.UP);
        assertSame(STRIPPED_WARPED_HYPHAE.get(), at(w, P));
        w.func_175656_a(P, WARPED_STEM.get().func_176223_P());
        // A different held item leaves the stem unchanged, so stripping depends on the item and
        // not on any click.
        use(w, Items.field_151010_B, P, Direction.UP);
        assertSame(WARPED_STEM.get(), at(w, P));
    }

    /** Grows a tip at P+dir on its tick and by bone meal; the tip below becomes the plant; unsupported vines break. */
    static void vines(Block tip, Block plant, Direction dir, boolean randomTick) {
        ServerWorld w = new ServerWorld();
        // base is the support behind the tip, opposite dir, and next is the cell the tip grows
        // into. For UP, base is below P and next is above it.
        BlockPos base = P.func_177972_a(dir.func_176734_d()), next = P.func_177972_a(dir);
        w.func_175656_a(base, Blocks.field_150348_b.func_176223_P());
        w.func_175656_a(P, tip.func_176223_P());
        // Ticks until next is filled. The cap of 400 makes a vine that never grows fail at the
        // assertion below instead of looping forever. randomTick picks which of the tip's two tick
        // methods is called.
        for (int i = 0; i < 400 && w.func_175623_d(next); i++) {
            if (randomTick) tip.func_225542_b_(w.func_180495_p(P), w, P, w.field_73012_v);
            else tip.func_225534_a_(w.func_180495_p(P), w, P, w.field_73012_v);
        }
        assertSame(tip, at(w, next));
        // The new tip's state property is expected to be 1.
        assertEquals(1, (int) w.func_180495_p(next).func_177229_b(BlockStateProperties.field_208172_Y));
        // Updating around next makes P re-evaluate with a tip beyond it, and P must turn into the
        // plant block.
        settle(w, next);
        assertSame(plant, at(w, P));
        // Bone meal on the plant at P must add a tip one cell further along dir, two cells from P.
        boneMeal(w, P);
        assertSame(tip, at(w, next.func_177972_a(dir)));
        // Removing the support and settling, then ticking the plant, must leave P empty.
        w.func_175656_a(base, Blocks.field_150350_a.func_176223_P());
        settle(w, base);
        plant.func_225534_a_(w.func_180495_p(P), w, P, w.field_73012_v);
        assertTrue(w.func_175623_d(P));
        // A fresh tip with nothing behind it fails its can-stay check.
        w.func_175656_a(P, tip.func_176223_P());
        assertFalse(w.func_180495_p(P).func_196955_c(w, P));
    }

    @Test
    void twistingVinesGrowUpward() {
        // Upward growth, driven by the non-random tick path.
        vines(TWISTING_VINES.get(), TWISTING_VINES_PLANT.get(), Direction.UP, false);
    }

    @Test
    void weepingVinesGrowDownward() {
        // Downward growth, driven by the random tick path.
        vines(WEEPING_VINES.get(), WEEPING_VINES_PLANT.get(), Direction.DOWN, true);
    }

    @Test
    void boneMealOnNetherrackTakesTheBorderingNylium() {
        ServerWorld w = new ServerWorld();
        // Three netherrack sites at offsets 0, 10 and 20, so one site's neighbours never touch
        // another's.
        BlockPos q = P.func_177982_a(10, 0, 0), r = P.func_177982_a(20, 0, 0);
        for (BlockPos p : new BlockPos[]{P, q, r}) w.func_175656_a(p, Blocks.field_150424_aL.func_176223_P());
        // P borders only warped nylium, q borders both kinds, and r borders none.
        w.func_175656_a(P.func_177972_a(Direction.EAST), WARPED_NYLIUM.get().func_176223_P());
        w.func_175656_a(q.func_177972_a(Direction.EAST), CRIMSON_NYLIUM.get().func_176223_P());
        w.func_175656_a(q.func_177972_a(Direction.WEST), WARPED_NYLIUM.get().func_176223_P());
        // ALLOW means a handler took over the bone meal, and P is expected to become warped
        // nylium.
        assertEquals(Event.Result.ALLOW, boneMeal(w, P));
        boneMeal(w, q);
        // With no nylium beside r, no handler acts: DEFAULT comes back and r stays netherrack.
        assertEquals(Event.Result.DEFAULT, boneMeal(w, r));
        assertSame(WARPED_NYLIUM.get(), at(w, P));
        // With both kinds bordering q, either may be picked.
        assertTrue(at(w, q) == WARPED_NYLIUM.get() || at(w, q) == CRIMSON_NYLIUM.get());
        assertSame(Blocks.field_150424_aL, at(w, r));
        w.func_175656_a(P, Blocks.field_150424_aL.func_176223_P());
        // A block set on top of P stops the conversion even though warped nylium still borders it.
        w.func_175656_a(P.func_177984_a(), Blocks.field_150348_b.func_176223_P());
        boneMeal(w, P);
        assertSame(Blocks.field_150424_aL, at(w, P));
    }

    @Test
    void boneMealedFungusOnItsNyliumGrowsAHugeFungus() {
        ServerWorld w = new ServerWorld();
        BlockPos q = P.func_177982_a(20, 0, 0);
        w.func_175656_a(P.func_177977_b(), CRIMSON_NYLIUM.get().func_176223_P());
        w.func_175656_a(P, CRIMSON_FUNGUS.get().func_176223_P());
        w.func_175656_a(q.func_177977_b(), CRIMSON_NYLIUM.get().func_176223_P());
        w.func_175656_a(q, WARPED_FUNGUS.get().func_176223_P());
        // Growth is random on each application, so the crimson fungus gets up to 100 applications,
        // stopping once it has changed.
        for (int i = 0; i < 100 && at(w, P) == CRIMSON_FUNGUS.get(); i++) boneMeal(w, P);
        // A warped fungus on crimson nylium gets 30 applications and must stay a fungus.
        for (int i = 0; i < 30; i++) boneMeal(w, q);
        assertSame(CRIMSON_STEM.get(), at(w, P));
        // The stem is also expected at offset (0,3,0), so the trunk reaches past P.
        assertSame(CRIMSON_STEM.get(), at(w, P.func_177982_a(0, 3, 0)));
        assertSame(WARPED_FUNGUS.get(), at(w, q));
    }

    @Test
    void rootsAndSproutsStayOnNyliumOrSoulSoilOnly() {
        ServerWorld w = new ServerWorld();
        // Indexed alongside the loop: the first two grounds must accept the plant and the third
        // must not.
        Block[] grounds = {WARPED_NYLIUM.get(), SOUL_SOIL.get(), Blocks.field_150348_b};
        for (Block plant : new Block[]{CRIMSON_ROOTS.get(), NETHER_SPROUTS.get()}) {
            for (int i = 0; i < 3; i++) {
                // Each ground gets its own site, three apart along one axis.
                BlockPos g = P.func_177982_a(i * 3, 0, 0);
                w.func_175656_a(g, grounds[i].func_176223_P());
                // The top face of the ground is clicked, so the plant lands above g.
                use(w, item(plant), g, Direction.UP);
                assertEquals(i < 2, at(w, g.func_177984_a()) == plant);
                // The cell above g is cleared because the second plant kind reuses the same three
                // sites.
                w.func_175656_a(g.func_177984_a(), Blocks.field_150350_a.func_176223_P());
            }
        }
    }

    @Test
    void soulFireGoesOutOffItsBase() {
        ServerWorld w = new ServerWorld();
        w.func_175656_a(P, Blocks.field_150425_aM.func_176223_P());
        w.func_175656_a(P.func_177984_a(), SOUL_FIRE.get().func_176223_P());
        // While the first base is in place, the fire survives the update.
        settle(w, P);
        assertSame(SOUL_FIRE.get(), at(w, P.func_177984_a()));
        // Changing the base and updating again must remove the fire above.
        w.func_175656_a(P, Blocks.field_150348_b.func_176223_P());
        settle(w, P);
        assertTrue(w.func_175623_d(P.func_177984_a()));
    }

    @Test
    void flintAndSteelLightsCampfiresAndPlacesTheRightFire() {
        ServerWorld w = new ServerWorld();
        Item flint = ForgeRegistries.ITEMS.getValue(new ResourceLocation("flint_and_steel"));
        for (Block camp : new Block[]{Blocks.field_222433_lV, SOUL_CAMPFIRE.get()}) {
            // Each campfire starts with the property false, so the lighting by flint and steel can
            // be seen.
            w.func_175656_a(P, camp.func_176223_P().func_206870_a(BlockStateProperties.field_208190_q, false));
            assertEquals(ActionResultType.SUCCESS, use(w, flint, P, Direction.UP));
            assertTrue(w.func_180495_p(P).func_177229_b(BlockStateProperties.field_208190_q));
            // Lighting a campfire must not also put fire above it.
            assertTrue(w.func_175623_d(P.func_177984_a()));
        }
        // Pairs of ground and expected fire above it: the first ground gives the ordinary fire,
        // while soul soil and the third ground both give soul fire.
        Block[][] cases = {{Blocks.field_150348_b, Blocks.field_150480_ab}, {SOUL_SOIL.get(), SOUL_FIRE.get()}, {Blocks.field_150425_aM, SOUL_FIRE.get()}};
        for (Block[] c : cases) {
            w.func_175656_a(P, c[0].func_176223_P());
            // The cell above is cleared each time, so the block found there comes from this click.
            w.func_175656_a(P.func_177984_a(), Blocks.field_150350_a.func_176223_P());
            use(w, flint, P, Direction.UP);
            assertSame(c[1], at(w, P.func_177984_a()));
        }
        // A block east of P fills the cell that clicking the east face would set on fire, so that
        // click must return FAIL.
        w.func_175656_a(P.func_177972_a(Direction.EAST), Blocks.field_150348_b.func_176223_P());
        assertEquals(ActionResultType.FAIL, use(w, flint, P, Direction.EAST));
    }

    @Test
    void soulCampfireHurtsMoreAndHasTheModsTileEntity() {
        ServerWorld w = new ServerWorld();
        w.func_175656_a(P, SOUL_CAMPFIRE.get().func_176223_P());
        // The placed soul campfire must carry the mod's own tile entity type.
        assertSame(NetherTileEntities.SOUL_CAMPFIRE.get(), w.func_175625_s(P).func_200662_C());
        // lost[i] is health before minus health after one collision with states[i]: a lit soul
        // campfire, a vanilla campfire, then an unlit soul campfire.
        float[] lost = new float[3];
        BlockState[] states = {SOUL_CAMPFIRE.get().func_176223_P(), Blocks.field_222433_lV.func_176223_P(), SOUL_CAMPFIRE.get().func_176223_P().func_206870_a(BlockStateProperties.field_208190_q, false)};
        for (int i = 0; i < 3; i++) {
            // A new player for each state, so every collision starts from the same health.
            PlayerEntity e = new PlayerEntity(w);
            float h = e.func_110143_aJ();
            states[i].func_196950_a(w, P, e);
            lost[i] = h - e.func_110143_aJ();
        }
        // A lit soul campfire must take at least 2 health and more than the vanilla one; the
        // message prints both amounts on failure.
        assertTrue(lost[0] >= 2 && lost[0] > lost[1], lost[0] + " vs " + lost[1]);
        assertEquals(0, lost[2]);
    }

    @Test
    void chainTorchAndLanternPlacement() {
        ServerWorld w = new ServerWorld();
        w.func_175656_a(P, Blocks.field_150348_b.func_176223_P());
        // A chain placed on P's east face must take axis X and have the second property false.
        use(w, item(CHAIN.get()), P, Direction.EAST);
        assertEquals(Direction.Axis.X, w.func_180495_p(P.func_177972_a(Direction.EAST)).func_177229_b(BlockStateProperties.field_208148_A));
        assertFalse(w.func_180495_p(P.func_177972_a(Direction.EAST)).func_177229_b(BlockStateProperties.field_208198_y));
        w.func_175656_a(P.func_177984_a(), Blocks.field_150355_j.func_176223_P());
        use(w, item(CHAIN.get()), P, Direction.UP);
        // Placing into the block set above P just before must turn that property true while the
        // other properties keep their defaults.
        assertEquals(CHAIN.get().func_176223_P().func_206870_a(BlockStateProperties.field_208198_y, true), w.func_180495_p(P.func_177984_a()));
        w.func_175656_a(P.func_177984_a(), Blocks.field_150350_a.func_176223_P());
        // A soul torch on the top face stays a standing torch; on the south face it becomes the
        // wall torch facing south.
        use(w, item(SOUL_TORCH.get()), P, Direction.UP);
        assertSame(SOUL_TORCH.get(), at(w, P.func_177984_a()));
        use(w, item(SOUL_TORCH.get()), P, Direction.SOUTH);
        assertEquals(WALL_SOUL_TORCH.get().func_176223_P().func_206870_a(BlockStateProperties.field_208157_J, Direction.SOUTH), w.func_180495_p(P.func_177972_a(Direction.SOUTH)));
        use(w, item(SOUL_LANTERN.get()), P, Direction.WEST);
        assertSame(SOUL_LANTERN.get(), at(w, P.func_177972_a(Direction.WEST)));
    }

    @Test
    void everyBlockWithAnItemHasALootTableOfRegisteredItems() throws Exception {
        // Loads the table folder from the test classpath as a file path, so both loops below can
        // read it directly.
        Path tables = Paths.get(BlockJobsTest.class.getResource("/data/extendednether/loot_tables/blocks").toURI());
        for (ResourceLocation id : ForgeRegistries.BLOCKS.getKeys()) {
            // Only mod blocks whose item form differs from the value the code uses for "no item"
            // need a table.
            if (id.func_110624_b().equals("extendednether") && Item.func_150898_a(ForgeRegistries.BLOCKS.getValue(id)) != Items.field_190931_a)
                assertTrue(Files.exists(tables.resolve(id.func_110623_a() + ".json")), id.toString());
        }
        // The second pass runs the other way: every file must name at least one item and only
        // registered ones.
        for (Path file : Files.list(tables).collect(Collectors.toList())) {
            List<String> names = new ArrayList<>();
            itemNames(new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)), names);
            assertFalse(names.isEmpty(), file.toString());
            for (String name : names) assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation(name)), file + " " + name);
        }
    }

    /**
     * Walks the JSON depth first. Arrays are walked element by element, and every value of an
     * object is walked even after the object matched, so nested entries are also found. An object
     * counts when its "type" is "minecraft:item", and its "name" is collected. Primitives add
     * nothing.
     */
    private static void itemNames(JsonElement json, List<String> names) {
        if (json.isJsonArray()) for (JsonElement e : json.getAsJsonArray()) itemNames(e, names);
        // An array is not an object, so after its elements are walked the method returns here.
        if (!json.isJsonObject()) return;
        JsonObject object = json.getAsJsonObject();
        if (object.has("type") && object.get("type").getAsString().equals("minecraft:item")) names.add(object.get("name").getAsString());
        for (Map.Entry<String, JsonElement> e : object.entrySet()) itemNames(e.getValue(), names);
    }
}

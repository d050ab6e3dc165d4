/*
 * Drives the mod's registered blocks, items, enchantment and entities directly through their
 * interaction methods and by posting Forge events, then asserts on resulting block states,
 * attribute sums, stack counts and entity flags. Most tests build their own ServerWorld and
 * PlayerEntity around the fixed position P, so the only setup they share is ModStart.start, which
 * runs once before any test. The item and modifier helpers look items up by id and total their
 * attribute modifiers, and the armour and tool tables compare those totals against expected
 * numbers. Tests that rely on event handlers post the events themselves, in phase order, and then
 * check the effect.
 */
package com.valranor.nether;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import com.valranor.nether.common.block.RespawnAnchorBlock;
import com.valranor.nether.common.block.TargetBlock;
import com.valranor.nether.common.block.update.NetherOreBlock;
import com.valranor.nether.common.block.update.NetherWallBlock;
import com.valranor.nether.common.block.update.UpdatedFlowingFluidBlock;
import com.valranor.nether.common.block.update.WallHeight;
import com.valranor.nether.common.container.SmithingTableContainer;
import com.valranor.nether.common.entity.HoglinEntity;
import com.valranor.nether.common.entity.PiglinEntity;
import com.valranor.nether.common.entity.StriderEntity;
import com.valranor.nether.common.entity.ZoglinEntity;
import com.valranor.nether.common.entity.ZombifiedPiglinEntity;
import com.valranor.nether.common.item.NetherItemTier;
import com.valranor.nether.common.item.updated.NetherHoeItem;
import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registries.common.NetherEntities;
import com.valranor.nether.core.registries.common.NetherItems;
import com.valranor.nether.core.registries.data.NetherSounds;
import com.valranor.nether.core.registry.NetherEnchantments;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.teamabnormals.abnormals_core.common.items.AbnormalsMusicDiscItem;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DispenserBlock;
import net.minecraft.block.IBucketPickupHandler;
import net.minecraft.block.material.Material;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.TieredItem;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

class ItemJobsTest {
    /**
     * Shared block position at y 64, used as the centre of the block-level checks; neighbours are
     * reached through offsets from it.
     */
    static final BlockPos P = new BlockPos(0, 64, 0);

    @BeforeAll
    static void start() {
        ModStart.start();
    }

    /**
     * An id without a namespace resolves in the default "minecraft" namespace, so item("saddle")
     * looks up the vanilla entry name.
     */
    static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    /**
     * Adds up the amounts of all modifiers the item reports for that slot and attribute name. An
     * attribute with no modifiers yields an empty collection and so returns 0, which the off-hand
     * checks rely on.
     */
    static double modifier(Item item, EquipmentSlotType slot, String attribute) {
        double sum = 0;
        for (AttributeModifier m : item.func_111205_h(slot).get(attribute)) sum += m.func_111164_d();
        return sum;
    }

    @Test
    void lavaMixesIntoBasaltObsidianCobblestoneAndIsPickedUp() {
        BlockState source = Blocks.field_150353_l.func_176223_P();
        // The same fluid block at level 2, used as the non-source case.
        BlockState flowing = source.func_206870_a(UpdatedFlowingFluidBlock.LEVEL, 2);
        // Each row is {block below P, block east of P, state placed at P, state expected at P
        // afterwards}. The first two rows differ only in the block below, so the first conversion
        // depends on that block. The last two rows differ only in source versus level 2, so that
        // result depends on the level.
        BlockState[][] cases = {{NetherBlocks.SOUL_SOIL.get().func_176223_P(), Blocks.field_205164_gk.func_176223_P(), source, NetherBlocks.BASALT.get().func_176223_P()},
                {Blocks.field_150348_b.func_176223_P(), Blocks.field_205164_gk.func_176223_P(), source, source},
                {Blocks.field_150348_b.func_176223_P(), Blocks.field_150355_j.func_176223_P(), source, Blocks.field_150343_Z.func_176223_P()},
                {Blocks.field_150348_b.func_176223_P(), Blocks.field_150355_j.func_176223_P(), flowing, Blocks.field_150347_e.func_176223_P()}};
        for (BlockState[] c : cases) {
            // A fresh world per row keeps one case's result from affecting the next.
            ServerWorld w = new ServerWorld();
            w.func_175656_a(P.func_177977_b(), c[0]);
            w.func_175656_a(P.func_177972_a(Direction.EAST), c[1]);
            w.func_175656_a(P, c[2]);
            // Calls the placement hook directly, passing the air state as the previous state, so
            // any mixing happens immediately without ticking the world.
            c[2].func_177230_c().func_220082_b(c[2], w, P, Blocks.field_150350_a.func_176223_P(), false);
            assertSame(c[3], w.func_180495_p(P));
        }
        ServerWorld w = new ServerWorld();
        // A separately built fluid block over the same fluid, exercising the neighbour-change path
        // instead of the placement path.
        UpdatedFlowingFluidBlock late = new UpdatedFlowingFluidBlock(() -> Fluids.field_204547_b, Block.Properties.func_200945_a(Material.field_151587_i));
        w.func_175656_a(P.func_177972_a(Direction.EAST), Blocks.field_150355_j.func_176223_P());
        w.func_175656_a(P, late.func_176223_P());
        // Reports a change coming from the east neighbour; the expected result matches the third
        // row of the table.
        late.func_220069_a(late.func_176223_P(), w, P, Blocks.field_150355_j, P.func_177972_a(Direction.EAST), false);
        assertSame(Blocks.field_150343_Z.func_176223_P(), w.func_180495_p(P));
        w.func_175656_a(P, flowing);
        // The block is cast to the bucket pickup interface to check what a bucket would draw out
        // of each state.
        IBucketPickupHandler lava = (IBucketPickupHandler) source.func_177230_c();
        // Picking up the level 2 state must return Fluids.field_204541_a rather than the source's
        // fluid.
        assertSame(Fluids.field_204541_a, lava.func_204508_a(w, P, flowing));
        w.func_175656_a(P, source);
        assertSame(Fluids.field_204547_b, lava.func_204508_a(w, P, source));
        // Only the source pickup is checked for clearing the block at P.
        assertTrue(w.func_180495_p(P).func_196958_f());
    }

    @Test
    void netherWallTakesLowOrTallSides() {
        // Wall to the east, a solid block to the west, and support below P, so placement sees one
        // neighbour of each kind.
        ServerWorld w = new ServerWorld();
        NetherWallBlock wall = NetherBlocks.BLACKSTONE_WALL.get();
        w.func_175656_a(P.func_177972_a(Direction.EAST), wall.func_176223_P());
        w.func_175656_a(P.func_177972_a(Direction.WEST), Blocks.field_150348_b.func_176223_P());
        w.func_175656_a(P.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        PlayerEntity player = new PlayerEntity(w);
        // The hit is on the top face of the block below, so the placement targets P itself.
        BlockItemUseContext use = new BlockItemUseContext(new ItemUseContext(w, player, Hand.MAIN_HAND, new ItemStack(wall), new BlockRayTraceResult(new Vec3d(0.5, 64, 0.5), Direction.UP, P.func_177977_b(), false)));
        BlockState placed = wall.func_196258_a(use);
        // Both the wall and the solid neighbour connect as LOW, while the empty north side gets
        // NONE.
        assertEquals(WallHeight.LOW, placed.func_177229_b(NetherWallBlock.EAST));
        assertEquals(WallHeight.LOW, placed.func_177229_b(NetherWallBlock.WEST));
        assertEquals(WallHeight.NONE, placed.func_177229_b(NetherWallBlock.NORTH));
        assertFalse(placed.func_177229_b(NetherWallBlock.UP));
        // A block above P turns the east side TALL once the update from UP arrives.
        w.func_175656_a(P.func_177984_a(), Blocks.field_150348_b.func_176223_P());
        BlockState updated = wall.func_196271_a(placed, Direction.UP, Blocks.field_150348_b.func_176223_P(), w, P, P.func_177984_a());
        assertEquals(WallHeight.TALL, updated.func_177229_b(NetherWallBlock.EAST));
        w.func_175656_a(P.func_177972_a(Direction.NORTH), wall.func_176223_P());
        // The north update is applied to the original placed state, not to the updated TALL one,
        // while the block above is still in the world; a wall arriving to the north must set UP to
        // true.
        assertTrue(wall.func_196271_a(placed, Direction.NORTH, wall.func_176223_P(), w, P, P.func_177972_a(Direction.NORTH)).func_177229_b(NetherWallBlock.UP));
    }

    @Test
    void respawnAnchorTargetOreWartAndCryingObsidian() {
        ServerWorld w = new ServerWorld();
        Block anchor = NetherBlocks.RESPAWN_ANCHOR.get();
        w.func_175656_a(P, anchor.func_176223_P());
        PlayerEntity player = new PlayerEntity(w);
        BlockRayTraceResult hit = new BlockRayTraceResult(new Vec3d(0.5, 65, 0.5), Direction.UP, P, false);
        // An empty hand passes without charging the anchor.
        assertEquals(ActionResultType.PASS, anchor.func_225533_a_(w.func_180495_p(P), w, P, player, Hand.MAIN_HAND, hit));
        // Two items in hand: one charge must consume exactly one of them, leaving a count of 1.
        player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Blocks.field_150426_aN, 2));
        assertEquals(ActionResultType.SUCCESS, anchor.func_225533_a_(w.func_180495_p(P), w, P, player, Hand.MAIN_HAND, hit));
        assertEquals(1, (int) w.func_180495_p(P).func_177229_b(RespawnAnchorBlock.CHARGES));
        assertEquals(1, player.func_184614_ca().func_190916_E());
        // Using the charged anchor with an empty hand sets the player's spawnPos to P.
        player.func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
        anchor.func_225533_a_(w.func_180495_p(P), w, P, player, Hand.MAIN_HAND, hit);
        assertEquals(P, player.spawnPos);

        Block target = NetherBlocks.TARGET.get();
        w.func_175656_a(P, target.func_176223_P());
        ItemEntity snowball = new ItemEntity(w, 0.5, 65, 0.5, ItemStack.field_190927_a);
        // The hit point (0.75, 65, 0.5) is on the top face, a quarter block from the face centre
        // (0.5, 0.5); it must yield power 8 both in the POWER property and in the signal reported
        // upward.
        MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(snowball, new BlockRayTraceResult(new Vec3d(0.75, 65, 0.5), Direction.UP, P, false)));
        assertEquals(8, (int) w.func_180495_p(P).func_177229_b(TargetBlock.POWER));
        assertEquals(8, target.func_180656_a(w.func_180495_p(P), w, P, Direction.UP));
        // The scheduled tick brings the power back to 0.
        target.func_225534_a_(w.func_180495_p(P), w, P, new Random());
        assertEquals(0, (int) w.func_180495_p(P).func_177229_b(TargetBlock.POWER));

        Block ore = NetherBlocks.NETHER_GOLD_ORE.get();
        assertTrue(ore instanceof NetherOreBlock);
        // The ore gives 0 experience for these two trailing arguments.
        assertEquals(0, ore.getExpDrop(ore.func_176223_P(), w, P, 0, 1));
        assertSame(NetherSounds.NetherSoundTypes.NETHER_ORE, ore.getSoundType(ore.func_176223_P(), w, P, null));
        for (Block wart : new Block[]{Blocks.field_189878_dg, NetherBlocks.WARPED_WART_BLOCK.get()})
            assertSame(NetherSounds.NetherSoundTypes.NETHERWART, wart.getSoundType(wart.func_176223_P(), w, P, null));

        List<Double> drops = new ArrayList<>();
        // This world records the y value of each particle request instead of spawning anything, so
        // the test can count particles and see where they appear.
        ServerWorld tears = new ServerWorld() {
            @Override
            public void func_195594_a(IParticleData particle, double x, double y, double z, double xs, double ys, double zs) {
                drops.add(y);
            }
        };
        Block crying = NetherBlocks.CRYING_OBSIDIAN.get();
        // Making nextInt always return 0 drives every random choice inside the method to its first
        // outcome.
        crying.func_180655_c(crying.func_176223_P(), tears, P, new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        });
        assertEquals(1, drops.size());
        // Exactly one particle at y 63.9, which is 0.1 below P's y of 64.
        assertEquals(63.9, drops.get(0), 1e-6);
    }

    @Test
    void netheriteArmourValuesEquipDispenseAndRepair() {
        Item helmet = NetherItems.NETHERITE_HELMET.get();
        // Expected modifier totals: 3 and 8 for the first attribute on helmet and chestplate, 3
        // for the second attribute on the helmet, and 0.1 for the third.
        assertEquals(3, modifier(helmet, EquipmentSlotType.HEAD, SharedMonsterAttributes.field_188791_g.func_111108_a()));
        assertEquals(8, modifier(NetherItems.NETHERITE_CHESTPLATE.get(), EquipmentSlotType.CHEST, SharedMonsterAttributes.field_188791_g.func_111108_a()));
        assertEquals(3, modifier(helmet, EquipmentSlotType.HEAD, SharedMonsterAttributes.field_189429_h.func_111108_a()));
        assertEquals(0.1, modifier(helmet, EquipmentSlotType.HEAD, SharedMonsterAttributes.field_111266_c.func_111108_a()), 1e-6);
        assertEquals(407, helmet.func_77612_l());

        ServerWorld w = new ServerWorld();
        PlayerEntity player = new PlayerEntity(w);
        ItemStack held = new ItemStack(helmet);
        player.func_184201_a(EquipmentSlotType.MAINHAND, held);
        // Using the helmet from the main hand while the head slot is empty moves it to the head
        // and leaves the held stack empty.
        assertEquals(ActionResultType.SUCCESS, helmet.func_77659_a(w, player, Hand.MAIN_HAND).func_188397_a());
        assertSame(helmet, player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
        assertTrue(held.func_190926_b());
        player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(helmet));
        // With the head slot already filled, the same use returns FAIL.
        assertEquals(ActionResultType.FAIL, helmet.func_77659_a(w, player, Hand.MAIN_HAND).func_188397_a());

        PlayerEntity target = new PlayerEntity(w);
        // The target stands at x 1.5, inside the block east of P, which is the block the
        // east-facing dispenser faces.
        target.func_70107_b(1.5, 64, 0.5);
        w.func_217376_c(target);
        BlockState dispenser = new DispenserBlock(Block.Properties.func_200945_a(Material.field_151576_e)) { }.func_176223_P().func_206870_a(DispenserBlock.field_176441_a, Direction.EAST);
        // A minimal source that exposes only the position, the dispenser state and the world.
        IBlockSource source = new IBlockSource() {
            public BlockPos func_180699_d() { return P; }
            public BlockState func_189992_e() { return dispenser; }
            public World func_197524_h() { return w; }
        };
        ItemStack boots = new ItemStack(NetherItems.NETHERITE_BOOTS.get(), 2);
        // Dispensing the two-boot stack through the registered behaviour equips the target's feet
        // and takes exactly one boot.
        DispenserBlock.field_149943_a.get(boots.func_77973_b()).dispense(source, boots);
        assertSame(NetherItems.NETHERITE_BOOTS.get(), target.func_184582_a(EquipmentSlotType.FEET).func_77973_b());
        assertEquals(1, boots.func_190916_E());

        // Repair accepts the ingot but not the scrap.
        assertTrue(helmet.func_82789_a(new ItemStack(helmet), new ItemStack(NetherItems.NETHERITE_INGOT.get())));
        assertFalse(helmet.func_82789_a(new ItemStack(helmet), new ItemStack(NetherItems.NETHERITE_SCRAP.get())));
    }

    @Test
    void netheriteToolsAndHoesCarryTierAndAttack() {
        String damage = SharedMonsterAttributes.field_111264_e.func_111108_a(), speed = SharedMonsterAttributes.field_188790_f.func_111108_a();
        // Each row is {item, expected main-hand damage total, expected speed total}. Rows 0 to 4
        // are netherite tools and rows 4 to 9 are hoes, so the netherite hoe belongs to both
        // groups.
        Object[][] tools = {{NetherItems.NETHERITE_SWORD.get(), 7.0, -2.4}, {NetherItems.NETHERITE_AXE.get(), 9.0, -3.0}, {NetherItems.NETHERITE_PICKAXE.get(), 5.0, -2.8},
                {NetherItems.NETHERITE_SHOVEL.get(), 5.5, -3.0}, {NetherItems.NETHERITE_HOE.get(), 0.0, 0.0}, {item("wooden_hoe"), 0.0, -3.0}, {item("stone_hoe"), 0.0, -2.0},
                {item("iron_hoe"), 0.0, -1.0}, {item("diamond_hoe"), 0.0, 0.0}, {item("golden_hoe"), 0.0, -3.0}};
        for (Object[] t : tools) {
            Item tool = (Item) t[0];
            assertEquals((double) t[1], modifier(tool, EquipmentSlotType.MAINHAND, damage), 1e-6, tool.toString());
            assertEquals((double) t[2], modifier(tool, EquipmentSlotType.MAINHAND, speed), 1e-6, tool.toString());
            // No tool may add damage when held in the off hand.
            assertEquals(0, modifier(tool, EquipmentSlotType.OFFHAND, damage));
        }
        for (int i = 0; i < 5; i++) assertSame(NetherItemTier.NETHERITE, ((TieredItem) tools[i][0]).func_200891_d());
        // The vanilla hoe ids must also resolve to NetherHoeItem, so the registry entries under
        // those names are this class.
        for (int i = 4; i < 10; i++) assertTrue(tools[i][0] instanceof NetherHoeItem);
        assertEquals(2031, NetherItems.NETHERITE_SWORD.get().func_77612_l());
    }

    @Test
    void fireResistantItemsSurviveFireAndRiseInLava() {
        ServerWorld w = new ServerWorld();
        w.func_175656_a(P, Blocks.field_150353_l.func_176223_P());
        // Both entities start at y 64.2, inside the lava block at P.
        ItemEntity netherite = new ItemEntity(w, 0.5, 64.2, 0.5, new ItemStack(NetherItems.NETHERITE_INGOT.get()));
        ItemEntity plain = new ItemEntity(w, 0.5, 64.2, 0.5, new ItemStack(Blocks.field_150424_aL));
        for (ItemEntity e : new ItemEntity[]{netherite, plain}) {
            // Both receive the same call with 8, so any difference afterwards comes from the item
            // they hold.
            e.func_70015_d(8);
            w.func_217376_c(e);
            // The join event is posted by hand, since the handlers under test act only on events
            // that are actually posted.
            MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(e, w));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, w));
        // The END tick for an unrelated world comes before the END tick for this one; the entities
        // must still end up in the expected state, so only the tick for their own world counts.
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, new ServerWorld()));
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, w));
        assertTrue(netherite.func_190530_aW());
        assertFalse(netherite.func_70027_ad());
        // Only the netherite entity ends with the opposite flags and an upward motion of exactly
        // 0.025; the plain entity's upward motion stays 0.
        assertEquals(0.025, netherite.func_213322_ci().field_72448_b, 1e-9);
        assertFalse(plain.func_190530_aW());
        assertTrue(plain.func_70027_ad());
        assertEquals(0, plain.func_213322_ci().field_72448_b);
    }

    @Test
    void saddleSaddlesAdultPigsAndStriders() {
        ServerWorld w = new ServerWorld();
        PlayerEntity player = new PlayerEntity(w);
        Item saddle = item("saddle");
        PigEntity pig = new PigEntity(null, w), baby = new PigEntity(null, w);
        // The negative value makes this pig the young one that the saddle must refuse.
        baby.func_70873_a(-24000);
        StriderEntity strider = (StriderEntity) NetherEntities.STRIDER.get().func_200721_a(w);
        // Four saddles: only the first pig attempt and the first strider attempt succeed, so the
        // count must end at 2, and failed attempts consume nothing.
        ItemStack stack = new ItemStack(saddle, 4);
        assertTrue(saddle.func_111207_a(stack, player, pig, Hand.MAIN_HAND));
        assertTrue(pig.func_70901_n());
        assertFalse(saddle.func_111207_a(stack, player, pig, Hand.MAIN_HAND));
        assertFalse(saddle.func_111207_a(stack, player, baby, Hand.MAIN_HAND));
        assertFalse(baby.func_70901_n());
        assertTrue(saddle.func_111207_a(stack, player, strider, Hand.MAIN_HAND));
        assertTrue(strider.isSaddled());
        assertFalse(saddle.func_111207_a(stack, player, strider, Hand.MAIN_HAND));
        assertEquals(2, stack.func_190916_E());
    }

    @Test
    void smithingUpgradesDiamondGearKeepingEnchantments() {
        ServerWorld w = new ServerWorld();
        PlayerEntity player = new PlayerEntity(w);
        // Slot 0 holds the item to upgrade, slot 1 the material, and slot 2 shows the result.
        SmithingTableContainer table = new SmithingTableContainer(1, player.field_71071_by, IWorldPosCallable.func_221488_a(w, P));
                ItemStack sword = new ItemStack(item("diamond_sword"));
        sword.func_77966_a(NetherEnchantments.SOUL_SPEED.get(), 2);
        table.func_75139_a(0).func_75215_d(sword);
        // A wrong material must leave the result slot empty.
        table.func_75139_a(1).func_75215_d(new ItemStack(Blocks.field_150424_aL));
        assertTrue(table.func_75139_a(2).func_75211_c().func_190926_b());
        table.func_75139_a(1).func_75215_d(new ItemStack(NetherItems.NETHERITE_INGOT.get(), 3));
        ItemStack result = table.func_75139_a(2).func_75211_c();
        assertSame(NetherItems.NETHERITE_SWORD.get(), result.func_77973_b());
        // The enchantment list is compared as text, so the upgrade must carry over the Soul Speed
        // level 2 entry unchanged.
        assertEquals(sword.func_77986_q().toString(), result.func_77986_q().toString());
        assertTrue(table.func_75139_a(2).func_82869_a(player));
        // Taking the result empties the input, uses one of the three ingots (leaving 2) and clears
        // the output.
        table.func_75139_a(2).func_190901_a(player, result);
        assertTrue(table.func_75139_a(0).func_75211_c().func_190926_b());
        assertEquals(2, table.func_75139_a(1).func_75211_c().func_190916_E());
        assertTrue(table.func_75139_a(2).func_75211_c().func_190926_b());
        ItemStack boots = new ItemStack(item("diamond_boots"));
        // Placing boots in the input recomputes the output from the two remaining ingots.
        table.func_75139_a(0).func_75215_d(boots);
        assertSame(NetherItems.NETHERITE_BOOTS.get(), table.func_75139_a(2).func_75211_c().func_77973_b());
    }

    @Test
    void soulSpeedIsABootsTreasureOfThreeLevels() {
        Enchantment soulSpeed = NetherEnchantments.SOUL_SPEED.get();
        // The enchantment is registered under extendednether:soul_speed.
        assertSame(soulSpeed, ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("extendednether", "soul_speed")));
        assertTrue(soulSpeed.field_77351_y.func_77557_a(NetherItems.NETHERITE_BOOTS.get()));
        assertFalse(soulSpeed.field_77351_y.func_77557_a(NetherItems.NETHERITE_HELMET.get()));
        PlayerEntity player = new PlayerEntity(new ServerWorld());
        player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(NetherItems.NETHERITE_HELMET.get()));
        player.func_184201_a(EquipmentSlotType.FEET, new ItemStack(NetherItems.NETHERITE_BOOTS.get()));
        // With both helmet and boots worn, only the FEET slot is reported.
        assertEquals(Collections.singleton(EquipmentSlotType.FEET), soulSpeed.func_222181_a(player).keySet());
        // Levels run from 1 to 3, and the final boolean check must be true.
        assertEquals(1, soulSpeed.func_77319_d());
        assertEquals(3, soulSpeed.func_77325_b());
        assertTrue(soulSpeed.func_185261_e());
    }

    @Test
    void soulSpeedBootsSpeedTheirWearerOnSoulSoilOnly() {
        ServerWorld w = new ServerWorld();
        w.func_175656_a(P, NetherBlocks.SOUL_SOIL.get().func_176223_P());
        PlayerEntity player = new PlayerEntity(w);
        // Standing at y 65 puts the player on top of the soul soil block at P.
        player.func_70107_b(0.5, 65, 0.5);
        double base = player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
        ItemStack boots = new ItemStack(NetherItems.NETHERITE_BOOTS.get());
        player.func_184201_a(EquipmentSlotType.FEET, boots);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        // Unenchanted boots must leave the speed unchanged.
        assertEquals(base, player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-9);
        boots.func_77966_a(NetherEnchantments.SOUL_SPEED.get(), 3);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        // At level 3 the expected bonus is 0.03 * (1 + 3 * 0.35) = 0.03 * 2.05 = 0.0615 on top of
        // base.
        assertEquals(base + 0.03 * (1 + 3 * 0.35), player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-6);
        w.func_175656_a(P, Blocks.field_150424_aL.func_176223_P());
        // After the soil is replaced, one END tick must drop the speed back to exactly base, so
        // the bonus is removed rather than kept or added again.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        assertEquals(base, player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-9);
    }

    @Test
    void pigstepDiscAndSpawnEggs() {
        AbnormalsMusicDiscItem disc = (AbnormalsMusicDiscItem) NetherItems.MUSIC_DISC.get();
        // The disc's sound must be the same object as the registry entry under its own name.
        assertSame(NetherSounds.PIGSTEP, disc.getSound());
        assertSame(NetherSounds.PIGSTEP, ForgeRegistries.SOUND_EVENTS.getValue(NetherSounds.PIGSTEP.getRegistryName()));
        // Each row pairs a spawn-egg registry handle with the exact class its entity type must
        // create.
        Object[][] eggs = {{NetherItems.HOGLIN_SPAWN_EGG, HoglinEntity.class}, {NetherItems.PIGLIN_SPAWN_EGG, PiglinEntity.class}, {NetherItems.STRIDER_SPAWN_EGG, StriderEntity.class},
                {NetherItems.ZOGLIN_SPAWN_EGG, ZoglinEntity.class}, {NetherItems.ZOMBIFIED_PIGLIN_SPAWN_EGG, ZombifiedPiglinEntity.class}};
        ServerWorld w = new ServerWorld();
        for (Object[] egg : eggs) {
            SpawnEggItem item = (SpawnEggItem) ((RegistryObject<?>) egg[0]).get();
            Entity mob = item.func_208076_b(null).func_200721_a(w);
            // The class must match exactly, so a subclass of the expected entity would fail.
            assertSame(egg[1], mob.getClass());
        }
    }
}

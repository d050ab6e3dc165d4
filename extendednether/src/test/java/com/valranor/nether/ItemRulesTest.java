/*
 * Tests two item rules in worlds built in memory, after the mod has been started once for the
 * class. The first rule is a respawn anchor's charge cap, its use by a creative player and its
 * blast in a world outside the nether. The second is how shift-clicks route stacks through the
 * smithing table's slots and take its result. Each test builds its own world, player and block
 * states, so the tests share only the position P and the started mod.
 */
package com.valranor.nether;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valranor.nether.common.block.RespawnAnchorBlock;
import com.valranor.nether.common.container.SmithingTableContainer;
import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registries.common.NetherItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldInfo;

class ItemRulesTest {
    /**
     * Every block state in both tests is placed at and read back from this one position, and the
     * anchor test also expects it as the player's spawn.
     */
    static final BlockPos P = new BlockPos(0, 64, 0);

    @BeforeAll
    static void start() {
        // Runs once before the tests so that the registry entries read through get() below are
        // filled.
        ModStart.start();
    }

    @Test
    void anchorIsFullAtFourKeepsCreativeGlowstoneAndExplodesOutsideTheNether() {
        Block anchor = NetherBlocks.RESPAWN_ANCHOR.get();
        // One hit on the top face of P is reused for every use of the anchor, in both worlds.
        BlockRayTraceResult hit = new BlockRayTraceResult(new Vec3d(0.5, 65, 0.5), Direction.UP, P, false);
        ServerWorld nether = new ServerWorld();
        // Starts one charge below the cap, so two uses must stop at four rather than reach five.
        nether.func_175656_a(P, anchor.func_176223_P().func_206870_a(RespawnAnchorBlock.CHARGES, 3));
        PlayerEntity player = new PlayerEntity(nether);
        // Sets the flag the test name calls creative mode; with it set, the held stack of two is
        // not used up, as the count checked below shows.
        player.field_71075_bZ.field_75098_d = true;
        player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Blocks.field_150426_aN, 2));
        // The state is read back from the world on each pass, so the second use sees the charge
        // left by the first.
        for (int i = 0; i < 2; i++) anchor.func_225533_a_(nether.func_180495_p(P), nether, P, player, Hand.MAIN_HAND, hit);
        assertEquals(4, (int) nether.func_180495_p(P).func_177229_b(RespawnAnchorBlock.CHARGES));
        assertEquals(2, player.func_184614_ca().func_190916_E());
        assertEquals(P, player.spawnPos);

        // Builds a world on an anonymous dimension whose two overridden methods return null, for
        // the case the test name calls outside the nether.
        ServerWorld overworld = new ServerWorld(new WorldInfo(0L), new DimensionType((world, type) -> new Dimension(world, type) {
            public net.minecraft.world.gen.ChunkGenerator<?> func_186060_c() { return null; }
            public Vec3d func_76562_b(float angle, float ticks) { return null; }
        }));
        // One charge is enough here, because the blast is expected on the very first use.
        overworld.func_175656_a(P, anchor.func_176223_P().func_206870_a(RespawnAnchorBlock.CHARGES, 1));
        PlayerEntity sleeper = new PlayerEntity(overworld);
        anchor.func_225533_a_(overworld.func_180495_p(P), overworld, P, sleeper, Hand.MAIN_HAND, hit);
        // The anchor leaves P and one explosion of size 5.0 is recorded, while the player who used
        // it gets no spawn position.
        assertTrue(overworld.func_180495_p(P).func_196958_f());
        assertEquals(5.0F, overworld.explosions.get(0).size);
        assertEquals(null, sleeper.spawnPos);
    }

    @Test
    void smithingShiftClickRoutesBaseAndAdditionAndTakesTheResult() {
        ServerWorld w = new ServerWorld();
        PlayerEntity player = new PlayerEntity(w);
        // Slots 0 to 2 are checked as the table's own slots, and 3, 4 and 38 as slots in the
        // player's inventory.
        SmithingTableContainer table = new SmithingTableContainer(1, player.field_71071_by, IWorldPosCallable.func_221488_a(w, P));
        // Items are put straight into the player slots so that only the shift-clicks below move
        // them.
        table.func_75139_a(3).func_75215_d(new ItemStack(NetherItems.NETHERITE_INGOT.get(), 2));
        table.func_75139_a(4).func_75215_d(new ItemStack(ItemJobsTest.item("diamond_pickaxe")));
        // The ingots move to slot 1 with both kept, and the pickaxe to slot 0, which fills result
        // slot 2 with the upgraded pickaxe.
        table.func_82846_b(player, 3);
        table.func_82846_b(player, 4);
        assertEquals(2, table.func_75139_a(1).func_75211_c().func_190916_E());
        assertSame(NetherItems.NETHERITE_PICKAXE.get(), table.func_75139_a(2).func_75211_c().func_77973_b());
        // Taking the result uses up the base in slot 0, spends one of the two ingots and moves the
        // upgrade to player slot 38.
        table.func_82846_b(player, 2);
        assertTrue(table.func_75139_a(0).func_75211_c().func_190926_b());
        assertEquals(1, table.func_75139_a(1).func_75211_c().func_190916_E());
        assertSame(NetherItems.NETHERITE_PICKAXE.get(), table.func_75139_a(38).func_75211_c().func_77973_b());
    }
}

/*
 * Tests the mob behaviour the mod adds: spawn placement, hoglin breeding, fighting, fleeing,
 * repellent avoidance and conversion to zoglins, piglin sensing and zombifying, zoglin targeting,
 * strider riding on lava, and saving the brain to NBT. The static helpers at the top are shared by
 * all the tests. They place mobs at y 64 along the x axis, give players a held item, tick one
 * entity a set number of times, and read or write NetherBrain memories. Most tests fill a mob's
 * seen-entities memory with see(), then tick once and check the memories and activity that follow
 * from that list.
 */
package com.valranor.nether;

import static com.valranor.nether.core.registries.ai.NetherMemoryModuleTypes.*;
import static com.valranor.nether.core.registries.common.NetherEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import com.valranor.nether.common.block.update.SoulCampfireBlock;
import com.valranor.nether.common.block.update.UpdatedFlowingFluidBlock;
import com.valranor.nether.common.entity.*;
import com.valranor.nether.common.entity.ai.brain.NetherBrain;
import com.valranor.nether.core.registries.ai.NetherActivity;
import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registries.common.NetherItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.brain.memory.WalkTarget;
import net.minecraft.entity.ai.brain.schedule.Activity;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.dimension.NetherDimension;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.fml.RegistryObject;

class MobJobsTest {
    @BeforeAll
    static void start() {
        ModStart.start();
    }

    /**
     * Builds a world on a nether dimension whose overridden boolean method returns false; the
     * conversion tests use it as the world where hoglins and piglins convert, and the no-argument
     * world as one where they do not.
     */
    static ServerWorld overworld() {
        return new ServerWorld(new WorldInfo(0L), new DimensionType((w, t) -> new NetherDimension(w, t) {
            @Override
            public boolean func_177495_o() {
                return false;
            }
        }));
    }

    /**
     * Adds the entity to the world's list right away, so indexes into w.entities follow the order
     * of spawn calls.
     */
    static <T extends Entity> T spawn(RegistryObject<EntityType<T>> type, World w, double x) {
        T e = type.get().func_200721_a(w);
        e.func_70107_b(x, 64, 0);
        w.func_217376_c(e);
        return e;
    }

    /**
     * The player is only positioned; unlike spawn(), it is not added through func_217376_c.
     */
    static PlayerEntity player(World w, double x, ItemStack held) {
        PlayerEntity p = new PlayerEntity(w);
        p.func_70107_b(x, 64, 0);
        p.func_184201_a(EquipmentSlotType.MAINHAND, held);
        return p;
    }

    /**
     * Ticks only this entity, n times in a row; other entities in the world do not advance.
     */
    static void tick(Entity e, int n) {
        for (int i = 0; i < n; i++) e.func_70071_h_();
    }

    /**
     * Replaces the memory of seen entities with exactly these, in this order, overriding whatever
     * a sensor stored.
     */
    static void see(NetherBrain<?> b, LivingEntity... es) {
        b.setMemory(MemoryModuleType.field_220946_g, Arrays.asList(es));
    }

    /**
     * Maps an absent memory to null, so the tests can use assertNull and assertSame directly.
     */
    static <U> U mem(NetherBrain<?> b, MemoryModuleType<U> t) {
        return b.getMemory(t).orElse(null);
    }

    static Object activity(NetherBrain<?> b) {
        return b.getFirstPossibleNonCoreActivity().orElse(null);
    }

    /**
     * The reduce keeps the last match, so after a second conversion it returns the newest
     * converted mob rather than the first; it returns null when nothing matches.
     */
    static <T> T find(World w, Class<T> c) {
        return w.entities.stream().filter(c::isInstance).map(c::cast).reduce((a, b) -> b).orElse(null);
    }

    @Test
    void spawnRules() {
        ServerWorld w = new ServerWorld();
        BlockPos p = new BlockPos(0, 64, 0);
        EntityType<?>[] ground = {HOGLIN.get(), PIGLIN.get(), ZOMBIFIED_PIGLIN.get()};
        // With one block type below p, all three ground mobs are refused a natural spawn; after
        // the swap to the other block type, all three are allowed.
        w.func_175656_a(p.func_177977_b(), Blocks.field_189878_dg.func_176223_P());
        for (EntityType<?> t : ground) assertFalse(EntitySpawnPlacementRegistry.func_223515_a(t, w, SpawnReason.NATURAL, p, w.field_73012_v));
        w.func_175656_a(p.func_177977_b(), Blocks.field_150424_aL.func_176223_P());
        for (EntityType<?> t : ground) assertTrue(EntitySpawnPlacementRegistry.func_223515_a(t, w, SpawnReason.NATURAL, p, w.field_73012_v));
        // On peaceful, the zombified piglin is refused on the same block the others accepted.
        w.difficulty = Difficulty.PEACEFUL;
        assertFalse(EntitySpawnPlacementRegistry.func_223515_a(ZOMBIFIED_PIGLIN.get(), w, SpawnReason.NATURAL, p, w.field_73012_v));
        // Lava at p lets the strider pass both the IN_LAVA placement check and the registry check.
        w.func_175656_a(p, Blocks.field_150353_l.func_176223_P());
        assertTrue(IN_LAVA.canSpawnAt(w, p, STRIDER.get()));
        assertTrue(EntitySpawnPlacementRegistry.func_223515_a(STRIDER.get(), w, SpawnReason.NATURAL, p, w.field_73012_v));
        // A block above the lava refuses the strider, so the space above p counts as well.
        w.func_175656_a(p.func_177984_a(), Blocks.field_150424_aL.func_176223_P());
        assertFalse(EntitySpawnPlacementRegistry.func_223515_a(STRIDER.get(), w, SpawnReason.NATURAL, p, w.field_73012_v));
        // With another block at p, IN_LAVA itself refuses.
        w.func_175656_a(p, Blocks.field_150355_j.func_176223_P());
        assertFalse(IN_LAVA.canSpawnAt(w, p, STRIDER.get()));
    }

    @Test
    void hoglinBreedsWithCrimsonFungusUnlessPlayerNear() {
        ServerWorld w = new ServerWorld();
        // Three hoglins take indexes 0 to 2, so the baby from breeding is read at index 3.
        HoglinEntity a = spawn(HOGLIN, w, 0), b = spawn(HOGLIN, w, 1), c = spawn(HOGLIN, w, 2);
        PlayerEntity p = player(w, 3, new ItemStack(NetherBlocks.CRIMSON_FUNGUS.get()));
        // The held crimson fungus is accepted as food, and warped fungus is not.
        assertTrue(a.func_70877_b(p.func_184614_ca()));
        assertFalse(a.func_70877_b(new ItemStack(NetherBlocks.WARPED_FUNGUS.get())));
        assertTrue(a.func_204701_dC());
        // Both parents are marked by the player before breed(); afterwards the first parent's age
        // value is 6000 and neither stays marked.
        a.func_146082_f(p);
        b.func_146082_f(p);
        a.breed(w, b);
        HoglinEntity baby = (HoglinEntity) w.entities.get(3);
        assertTrue(baby.func_70631_g_());
        assertEquals(6000, a.func_70874_b());
        assertFalse(a.func_70880_s() || b.func_70880_s());
        // Once c sees the player and ticks once, c fails the check that a passed before breeding.
        see(c.getNetherBrain(), p);
        tick(c, 1);
        assertFalse(c.func_204701_dC());
    }

    @Test
    void hoglinFlingsItsTargetAndBabyDoesNotFight() throws Exception {
        ServerWorld w = new ServerWorld();
        HoglinEntity h = spawn(HOGLIN, w, 0), baby = spawn(HOGLIN, w, 4);
        PlayerEntity p = player(w, 2, ItemStack.field_190927_a), q = player(w, 6, ItemStack.field_190927_a);
        // The adult's hit leaves the player at 17 or less and moving faster than 0.1, and stores
        // the player as the attack target; one tick later FIGHT is the running activity.
        assertTrue(h.func_70652_k(p));
        assertTrue(p.func_110143_aJ() <= 17F);
        assertTrue(p.func_213322_ci().func_72433_c() > 0.1);
        assertSame(p, mem(h.getNetherBrain(), ATTACK_TARGET));
        tick(h, 1);
        assertSame(NetherActivity.FIGHT, activity(h.getNetherBrain()));
        assertTrue(h.func_213398_dR());
        // An adult that already counts two visible adult piglins and is hit by a piglin ends with
        // an avoid target and no attack target, which is what the negated OR checks.
        HoglinEntity outnumbered = spawn(HOGLIN, w, 8);
        outnumbered.getNetherBrain().setMemory(VISIBLE_ADULT_PIGLIN_COUNT, 2);
        outnumbered.func_70097_a(DamageSource.func_76358_a(spawn(PIGLIN, w, 9)), 1F);
        assertFalse(outnumbered.getNetherBrain().hasMemory(ATTACK_TARGET) || !outnumbered.getNetherBrain().hasMemory(AVOID_TARGET));
        // A baby's hit leaves the target at 19.5 with its velocity equal to Vec3d.field_186680_a,
        // far weaker than the adult's.
        baby.setChild(true);
        assertTrue(baby.func_70652_k(q));
        assertEquals(19.5F, q.func_110143_aJ());
        assertEquals(Vec3d.field_186680_a, q.func_213322_ci());
        // When hurt, the baby stores its attacker as the avoid target and runs AVOID instead of
        // FIGHT.
        baby.func_70097_a(DamageSource.func_76358_a(q), 1F);
        tick(baby, 1);
        assertSame(q, mem(baby.getNetherBrain(), AVOID_TARGET));
        assertSame(NetherActivity.AVOID, activity(baby.getNetherBrain()));
        assertFalse(baby.func_213398_dR());
        // The goal selector is a private MobEntity field read by reflection; setChild(true) must
        // add a PanicGoal, and setChild(false) must remove it.
        java.lang.reflect.Field goals = MobEntity.class.getDeclaredField("field_70714_bg");
        goals.setAccessible(true);
        assertTrue(((GoalSelector) goals.get(baby)).field_220892_d.stream().anyMatch(g -> g.func_220772_j() instanceof PanicGoal));
        baby.setChild(false);
        assertFalse(((GoalSelector) goals.get(baby)).field_220892_d.stream().anyMatch(g -> g.func_220772_j() instanceof PanicGoal));
    }

    @Test
    void hoglinTurnsIntoZoglinOutsideTheNether() {
        ServerWorld o = overworld();
        // Three hoglins (plain, immune and baby) live in the overworld() world, and a fourth lives
        // in the no-argument world, where it should not convert.
        HoglinEntity h = spawn(HOGLIN, o, 0), immune = spawn(HOGLIN, o, 2), baby = spawn(HOGLIN, o, 4), nether = spawn(HOGLIN, new ServerWorld(), 0);
        immune.setImmuneToZombification(true);
        baby.setChild(true);
        // Still alive after 300 ticks, so conversion needs more; the loaded copy carries the saved
        // progress and converts on its next tick, 300 + 1 = 301.
        tick(h, 300);
        assertTrue(h.func_70089_S());
        CompoundNBT tag = h.func_189511_e(new CompoundNBT());
        h.func_70106_y();
        HoglinEntity loaded = HOGLIN.get().func_200721_a(o);
        loaded.func_70020_e(tag);
        o.func_217376_c(loaded);
        tick(loaded, 1);
        assertFalse(loaded.func_70089_S());
        ZoglinEntity z = find(o, ZoglinEntity.class);
        // The zoglin has a potion effect and keeps the hoglin's adult age.
        assertTrue(z.func_70644_a(Effects.field_76431_k));
        assertFalse(z.func_70631_g_());
        tick(baby, 301);
        // find() returns the last zoglin in the list, so this is the one from the baby, added
        // after the adult's.
        assertTrue(find(o, ZoglinEntity.class).func_70631_g_());
        tick(immune, 301);
        tick(nether, 301);
        assertTrue(immune.func_70089_S() && nether.func_70089_S());
        // Immunity is written to NBT, so a hoglin loaded from the immune one's tag reports that it
        // cannot convert.
        HoglinEntity reloaded = HOGLIN.get().func_200721_a(o);
        reloaded.func_70020_e(immune.func_189511_e(new CompoundNBT()));
        assertFalse(reloaded.canConvert());
    }

    @Test
    void hoglinAvoidsWarpedFungus() {
        ServerWorld w = new ServerWorld();
        HoglinEntity h = spawn(HOGLIN, w, 0);
        // The fungus is 3 blocks from the hoglin and the nylium 30 blocks away, so only the near
        // block should become the repellent.
        BlockPos fungus = new BlockPos(3, 64, 0), far = new BlockPos(30, 64, 0);
        w.func_175656_a(fungus, NetherBlocks.WARPED_FUNGUS.get().func_176223_P());
        w.func_175656_a(far.func_177977_b(), NetherBlocks.CRIMSON_NYLIUM.get().func_176223_P());
        tick(h, 1);
        assertEquals(fungus, mem(h.getNetherBrain(), NEAREST_REPELLENT));
        // The weight is -1 above the fungus, 10 above the nylium and 0 on a column with neither.
        assertEquals(-1F, h.func_205022_a(fungus.func_177984_a(), w));
        assertEquals(10F, h.func_205022_a(far, w));
        assertEquals(0F, h.func_205022_a(new BlockPos(30, 64, 9), w));
    }

    @Test
    void sensorsFillMemories() {
        ServerWorld w = new ServerWorld();
        HoglinEntity h = spawn(HOGLIN, w, 0), other = spawn(HOGLIN, w, 1), babyH = spawn(HOGLIN, w, 2);
        PiglinEntity pig = spawn(PIGLIN, w, 3), babyP = spawn(PIGLIN, w, 4);
        StriderEntity strider = spawn(STRIDER, w, 5);
        ZombifiedPiglinEntity zp = spawn(ZOMBIFIED_PIGLIN, w, 8);
        // p holds the item the piglin wants and wears nothing, while gilded holds another item and
        // wears a foot item, so only p fills the player memories.
        PlayerEntity p = player(w, 6, new ItemStack(Items.field_151010_B)), gilded = player(w, 7, new ItemStack(Items.field_151141_av));
        gilded.func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151151_aj));
        BlockPos fire = new BlockPos(3, 64, 2);
        // The campfire starts with its boolean property false; the repellent is checked again only
        // after the default state is placed and 20 more ticks have run.
        w.func_175656_a(fire, NetherBlocks.SOUL_CAMPFIRE.get().func_176223_P().func_206870_a(SoulCampfireBlock.field_220101_b, false));
        ItemEntity item = new ItemEntity(w, 4, 64, 1, new ItemStack(Items.field_151010_B));
        w.func_217376_c(item);
        babyH.setChild(true);
        babyP.setChild(true);
        // The hoglin's list runs farthest first and mixes babies with adults, so the nearest and
        // count memories show that filtering and ordering took place.
        see(h.getNetherBrain(), babyP, pig, babyH, other);
        see(pig.getNetherBrain(), strider, zp, gilded, babyH, h, babyP, p);
        tick(h, 1);
        tick(pig, 1);
        NetherBrain<?> hb = h.getNetherBrain(), pb = pig.getNetherBrain();
        // Babies are skipped: one adult piglin and one adult hoglin are counted, and the nearest
        // adult is other, at x 1.
        assertSame(pig, mem(hb, NEAREST_VISIBLE_ADULT_PIGLIN));
        assertEquals(1, mem(hb, VISIBLE_ADULT_PIGLIN_COUNT));
        assertEquals(Arrays.asList(other), mem(hb, NEAREST_VISIBLE_ADULT_HOGLINS));
        assertEquals(1, mem(hb, VISIBLE_ADULT_HOGLIN_COUNT));
        assertSame(other, mem(hb, NEAREST_VISIBLE_ADULT));
        // The adult h is the huntable hoglin, while babyH fills its own baby memory and is not
        // counted as an adult.
        assertSame(h, mem(pb, NEAREST_VISIBLE_HUNTABLE_HOGLIN));
        assertSame(babyH, mem(pb, NEAREST_VISIBLE_BABY_HOGLIN));
        assertSame(babyP, mem(pb, NEAREST_VISIBLE_BABY_PIGLIN));
        assertEquals(1, mem(pb, VISIBLE_ADULT_HOGLIN_COUNT));
        assertSame(p, mem(pb, NEAREST_PLAYER_HOLDING_WANTED_ITEM));
        assertSame(p, mem(pb, NEAREST_TARGETABLE_PLAYER_NOT_WEARING_GOLD));
        assertSame(zp, mem(pb, NEAREST_VISIBLE_ZOMBIFIED));
        assertNull(mem(pb, NEAREST_REPELLENT));
        w.func_175656_a(fire, NetherBlocks.SOUL_CAMPFIRE.get().func_176223_P());
        tick(pig, 20);
        assertEquals(fire, mem(pb, NEAREST_REPELLENT));
        // The item at (4, 64, 1) is stored as the nearest wanted item once the piglin has ticked.
        assertSame(item, mem(pb, NEAREST_VISIBLE_WANTED_ITEM));
    }

    @Test
    void zoglinFightsMobsButNotZoglinsOrCreepersAndForgetsAttacker() {
        ServerWorld w = new ServerWorld();
        ZoglinEntity z = spawn(ZOGLIN, w, 0), other = spawn(ZOGLIN, w, 1), baby = spawn(ZOGLIN, w, 9);
        // The anonymous MonsterEntity only carries that entity type; the zoglin must skip it, and
        // the other zoglin, to pick the piglin.
        @SuppressWarnings({"unchecked", "rawtypes"})
        MonsterEntity creeper = new MonsterEntity((EntityType) EntityType.field_200797_k, w) { };
        PiglinEntity pig = spawn(PIGLIN, w, 3), pig2 = spawn(PIGLIN, w, 5);
        see(z.getNetherBrain(), other, creeper, pig);
        tick(z, 1);
        assertSame(pig, mem(z.getNetherBrain(), ATTACK_TARGET));
        assertSame(NetherActivity.FIGHT, activity(z.getNetherBrain()));
        assertTrue(z.func_213398_dR());
        // A second tick turns the attack target into a walk target at the piglin's block.
        tick(z, 1);
        assertEquals(new BlockPos(pig), mem(z.getNetherBrain(), MemoryModuleType.field_220950_k).func_220966_a().func_220608_a());
        see(other.getNetherBrain(), z);
        PlayerEntity p = player(w, 2, ItemStack.field_190927_a);
        // Hurt by the player, other keeps the player as its target through 199 ticks and drops it
        // on the 200th, going back to Activity.field_221366_b.
        other.func_70097_a(DamageSource.func_76358_a(p), 1F);
        tick(other, 199);
        assertSame(p, mem(other.getNetherBrain(), ATTACK_TARGET));
        tick(other, 1);
        assertNull(mem(other.getNetherBrain(), ATTACK_TARGET));
        assertSame(Activity.field_221366_b, activity(other.getNetherBrain()));
        assertFalse(other.func_213398_dR());
        // A baby zoglin's hit still damages, leaving pig2 at 15.5.
        baby.setChild(true);
        baby.func_70652_k(pig2);
        assertEquals(15.5F, pig2.func_110143_aJ());
    }

    @Test
    void piglinLooksAndWalksToTargetsAndZombifies() {
        // Runs in the overworld() world, so the piglin is expected to zombify.
        ServerWorld w = overworld();
        PiglinEntity pig = spawn(PIGLIN, w, 0);
        PlayerEntity p = player(w, 3, new ItemStack(Items.field_151010_B));
        ItemEntity item = new ItemEntity(w, 0, 64, 4, new ItemStack(Items.field_151010_B));
        see(pig.getNetherBrain(), p);
        // After 3 ticks, the look helper's first coordinate is the player's x, 3.0.
        tick(pig, 3);
        assertEquals(3.0, pig.func_70671_ap().func_180423_e());
        // The item is added only now; 20 ticks later the walk target is at the item's block.
        w.func_217376_c(item);
        tick(pig, 20);
        WalkTarget walk = mem(pig.getNetherBrain(), MemoryModuleType.field_220950_k);
        assertEquals(new BlockPos(item), walk.func_220966_a().func_220608_a());
        // With 3 + 20 + 280 = 303 ticks in all, the piglin is gone and a zombified piglin with a
        // potion effect is in the world.
        tick(pig, 280);
        ZombifiedPiglinEntity zp = find(w, ZombifiedPiglinEntity.class);
        assertTrue(zp.func_70644_a(Effects.field_76431_k) && !pig.func_70089_S());
    }

    @Test
    void zombifiedPiglinSpawnsAsItsOwnMob() {
        ServerWorld w = new ServerWorld();
        ZombifiedPiglinEntity z = spawn(ZOMBIFIED_PIGLIN, w, 0);
        // Spawn setup with the NATURAL reason and null data puts the checked item in its main
        // hand. The cast to Object keeps the instanceof compiling when the two classes are
        // unrelated, which is the case the assertion expects.
        z.func_213386_a(w, w.func_175649_E(z.func_180425_c()), SpawnReason.NATURAL, null, null);
        assertFalse((Object) z instanceof PiglinEntity);
        assertSame(Items.field_151010_B, z.func_184614_ca().func_77973_b());
    }

    /**
     * Every test in this context answers true and reports the given entity, so the lava shape
     * depends only on which entity asks.
     */
    static ISelectionContext above(Entity e) {
        return new ISelectionContext() {
            @Override
            public boolean func_216378_a(VoxelShape shape, BlockPos pos, boolean flag) {
                return true;
            }

            @Override
            public Entity getEntity() {
                return e;
            }
        };
    }

    @Test
    void striderWalksOnLavaIsSaddledRiddenAndBoosted() {
        ServerWorld w = new ServerWorld();
        StriderEntity s = spawn(STRIDER, w, 0);
        HoglinEntity h = spawn(HOGLIN, w, 2);
        BlockPos lava = new BlockPos(0, 63, 0);
        w.func_175656_a(lava, Blocks.field_150353_l.func_176223_P());
        // Lava gives UpdatedFlowingFluidBlock.SHAPE to the strider's context and a different shape
        // to the hoglin's.
        assertSame(UpdatedFlowingFluidBlock.SHAPE, Blocks.field_150353_l.func_220071_b(w.func_180495_p(lava), w, lava, above(s)));
        assertNotSame(UpdatedFlowingFluidBlock.SHAPE, Blocks.field_150353_l.func_220071_b(w.func_180495_p(lava), w, lava, above(h)));
        // The strider answers false for Fluids.field_204546_a, so it cannot walk on every fluid.
        assertFalse(s.canWalkOnFluid(Fluids.field_204546_a));
        PlayerEntity p = player(w, 1, new ItemStack(NetherItems.WARPED_FUNGUS_ON_A_STICK.get()));
        // Interaction fails before a saddle is on; using the saddle item succeeds, saddles the
        // strider and empties the stack.
        assertFalse(s.func_184645_a(p, Hand.MAIN_HAND));
        ItemStack saddle = new ItemStack(Items.field_151141_av);
        assertTrue(saddle.func_77973_b().func_111207_a(saddle, p, s, Hand.MAIN_HAND));
        assertTrue(s.isSaddled() && saddle.func_190926_b());
        // After motion (0.4, 0.5, 0.4) and one move with zero input, the hoglin's vertical motion
        // is 0.375 within 1e-6.
        h.func_213292_aB();
        h.func_213293_j(0.4, 0.5, 0.4);
        h.func_213352_e(Vec3d.field_186680_a);
        assertEquals(0.375, h.func_213322_ci().field_72448_b, 1e-6);
        // Once saddled, the strider takes the player as rider, and a move turns it to the rider's
        // yaw of 90.
        assertTrue(s.func_184645_a(p, Hand.MAIN_HAND));
        assertSame(s, p.func_184187_bx());
        p.field_70177_z = 90F;
        s.func_213352_e(Vec3d.field_186680_a);
        assertEquals(90F, s.field_70177_z);
        float speed = s.func_70689_ay();
        assertTrue(speed > 0);
        // stick holds the same stack used below, so its damage of 1 shows the boost was applied;
        // 50 more moves then exceed the earlier speed.
        ItemStack stick = p.func_184614_ca();
        p.func_184614_ca().func_77973_b().func_77659_a(w, p, Hand.MAIN_HAND);
        assertEquals(1, stick.func_77952_i());
        for (int i = 0; i < 50; i++) s.func_213352_e(Vec3d.field_186680_a);
        assertTrue(s.func_70689_ay() > speed);
        // The saddle survives a save to NBT and a load.
        CompoundNBT tag = s.func_189511_e(new CompoundNBT());
        StriderEntity loaded = STRIDER.get().func_200721_a(w);
        loaded.func_70020_e(tag);
        assertTrue(loaded.isSaddled());
    }

    @Test
    void brainIsSavedUnderNetherBrainAndComesBackOnLoad() {
        ServerWorld w = new ServerWorld();
        ZoglinEntity z = spawn(ZOGLIN, w, 0);
        PiglinEntity pig = spawn(PIGLIN, w, 3);
        // The saved tag holds a NetherBrain compound whose memories entry has NBT type 10, a
        // compound.
        CompoundNBT tag = z.func_189511_e(new CompoundNBT());
        assertTrue(((CompoundNBT) tag.func_74781_a("NetherBrain")).func_150297_b("memories", 10));
        ZoglinEntity loaded = spawn(ZOGLIN, w, 0);
        NetherBrain<?> fresh = loaded.getNetherBrain();
        loaded.func_70020_e(tag);
        // Loading replaces the brain built with the entity, and func_213375_cj returns the same
        // loaded brain, which still reaches FIGHT.
        assertNotSame(fresh, loaded.getNetherBrain());
        assertSame(loaded.getNetherBrain(), loaded.func_213375_cj());
        see(loaded.getNetherBrain(), pig);
        tick(loaded, 1);
        assertSame(NetherActivity.FIGHT, activity(loaded.getNetherBrain()));
    }
}

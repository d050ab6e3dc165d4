/*
 * Tests the mod's client side: renderer, screen and render layer bindings, model poses, particle
 * factories and motion, biome particles and sounds, spawn egg colours and the smithing screen.
 * Every test shares one ClientWorld, built in start() after ModStart.start(). Entities and
 * particles are created in that world. Private fields and methods are reached by reflection
 * through part(), get() and getDeclaredMethod, so a renamed member fails at lookup. Particle tests
 * find a newly spawned particle by the size of the global particle list before spawning. One test
 * toggles NetherProject.isLightweight and posts client setup again, restoring the flag in a
 * finally block.
 */
package com.valranor.nether;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.teamabnormals.abnormals_core.core.library.api.AmbienceMusicPlayer;
import com.valranor.nether.client.gui.SmithingTableScreen;
import com.valranor.nether.client.renderer.entity.HoglinRenderer;
import com.valranor.nether.client.renderer.entity.PiglinRenderer;
import com.valranor.nether.client.renderer.entity.StriderRenderer;
import com.valranor.nether.client.renderer.entity.ZoglinRenderer;
import com.valranor.nether.client.renderer.entity.model.HoglinModel;
import com.valranor.nether.client.renderer.entity.model.PiglinModel;
import com.valranor.nether.client.renderer.entity.model.StriderModel;
import com.valranor.nether.client.renderer.tileentity.SoulCampfireTileEntityRenderer;
import com.valranor.nether.common.biome.NetherBiome;
import com.valranor.nether.common.container.SmithingTableContainer;
import com.valranor.nether.common.entity.HoglinEntity;
import com.valranor.nether.common.entity.StriderEntity;
import com.valranor.nether.common.world.biome.ParticleEffectAmbience;
import com.valranor.nether.core.NetherProject;
import com.valranor.nether.core.registries.common.NetherBiomes;
import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registries.common.NetherEntities;
import com.valranor.nether.core.registries.common.NetherItems;
import com.valranor.nether.core.registries.common.NetherParticles;
import com.valranor.nether.core.registries.common.NetherTileEntities;
import com.valranor.nether.core.registries.data.NetherContainerRecipes;
import com.valranor.nether.core.registries.data.NetherSounds;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.profiler.IProfiler;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.fml.HostStart;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

class ClientJobsTest {
    /**
     * Shared by all tests; it is created after registration in start().
     */
    static ClientWorld world;

    @BeforeAll
    static void start() {
        ModStart.start();
        world = new ClientWorld(new WorldInfo(0L), DimensionType.field_223228_b_, new IProfiler() {});
    }

    static <R> R renderer(EntityType<?> type) {
        // A new renderer is built from the registered factory on every call, with a fresh manager.
        // The unchecked cast takes whatever type the caller assigns, so a mismatch only fails
        // where the result is used.
        return (R) RenderingRegistry.getRenderFactory(type).createRenderFor(new EntityRendererManager());
    }

    static String texture(EntityType<?> type) {
        // Creates a new entity of the type in the shared world and returns its texture location as
        // "namespace:path".
        return ((EntityRenderer) renderer(type)).func_110775_a(type.func_200721_a(world)).toString();
    }

    @Test
    void clientSetupBindsRenderersScreenAndLayers() {
        assertTrue(renderer(NetherEntities.HOGLIN.get()) instanceof HoglinRenderer);
        assertTrue(renderer(NetherEntities.ZOGLIN.get()) instanceof ZoglinRenderer);
        assertTrue(renderer(NetherEntities.STRIDER.get()) instanceof StriderRenderer);
        assertTrue(renderer(NetherEntities.PIGLIN.get()) instanceof PiglinRenderer);
        assertTrue(renderer(NetherEntities.ZOMBIFIED_PIGLIN.get()) instanceof PiglinRenderer);
        // The zombified piglin shares the PiglinRenderer class but must resolve a different
        // texture.
        assertEquals("extendednether:textures/entity/piglin/zombified_piglin.png", texture(NetherEntities.ZOMBIFIED_PIGLIN.get()));
        assertEquals("extendednether:textures/entity/piglin/piglin.png", texture(NetherEntities.PIGLIN.get()));
        // The factory is applied to null, and only the class of the result is checked.
        assertTrue(ClientRegistry.getTileEntityRenderer(NetherTileEntities.SOUL_CAMPFIRE.get()).apply(null) instanceof SoulCampfireTileEntityRenderer);
        assertNotNull(ScreenManager.getScreenFactory(NetherContainerRecipes.SMITHING_TABLE));
        for (Supplier<? extends Block> block : Arrays.<Supplier<? extends Block>>asList(NetherBlocks.CHAIN, NetherBlocks.SOUL_FIRE, NetherBlocks.WARPED_FUNGUS,
                NetherBlocks.CRIMSON_TRAPDOOR, NetherBlocks.WARPED_DOOR, NetherBlocks.SOUL_CAMPFIRE, NetherBlocks.TWISTING_VINES_PLANT))
            assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(block.get()), block.get().toString());
    }

    @Test
    void modelsPoseFromTheMob() throws Exception {
        HoglinRenderer hoglinRenderer = renderer(NetherEntities.HOGLIN.get());
        HoglinModel<HoglinEntity> hoglinModel = hoglinRenderer.getEntityModel();
        HoglinEntity hoglin = NetherEntities.HOGLIN.get().func_200721_a(world);
        // All animation inputs are zero, so the head angle and tusk visibility come from the
        // entity's state alone.
        hoglinModel.func_225597_a_(hoglin, 0, 0, 0, 0, 0);
        assertEquals(0.8727F, part(hoglinModel, "head").field_78795_f, 1e-3F);
        assertTrue(part(hoglinModel, "rightTusk").field_78806_j);
        // The hoglin handles status byte 4, updates five times and is made a child. Afterwards the
        // head angle must change and the tusk must be hidden.
        hoglin.func_70103_a((byte) 4);
        for (int i = 0; i < 5; i++) hoglin.func_70636_d();
        hoglin.setChild(true);
        hoglinModel.func_225597_a_(hoglin, 0, 0, 0, 0, 0);
        assertEquals(-0.3491F, part(hoglinModel, "head").field_78795_f, 1e-3F);
        assertFalse(part(hoglinModel, "rightTusk").field_78806_j);

        PiglinRenderer piglinRenderer = renderer(NetherEntities.ZOMBIFIED_PIGLIN.get());
        PiglinModel<MobEntity> piglinModel = piglinRenderer.getEntityModel();
        MobEntity zombified = NetherEntities.ZOMBIFIED_PIGLIN.get().func_200721_a(world);
        piglinModel.func_225597_a_(zombified, 0, 0, 0, 0, 0);
        // One arm rotation is checked at its default, then the other arm after the flag is set to
        // true.
        assertEquals(-1.3963F, piglinModel.field_178723_h.field_78795_f, 1e-3F);
        zombified.func_213395_q(true);
        piglinModel.func_225597_a_(zombified, 0, 0, 0, 0, 0);
        assertEquals(-1.7453F, piglinModel.field_178724_i.field_78795_f, 1e-3F);
        PiglinModel<MobEntity> fresh = ((PiglinRenderer) renderer(NetherEntities.PIGLIN.get())).getEntityModel();
        fresh.func_225597_a_(NetherEntities.PIGLIN.get().func_200721_a(world), 0, 0, 0, 0, 0);
        // A plain piglin leaves that arm exactly at 0.
        assertEquals(0.0F, fresh.field_178723_h.field_78795_f);

        StriderRenderer striderRenderer = renderer(NetherEntities.STRIDER.get());
        StriderModel<StriderEntity> striderModel = striderRenderer.getEntityModel();
        StriderEntity strider = NetherEntities.STRIDER.get().func_200721_a(world);
        // With swing 0 and swing amount 1 the legs rotate ±0.8. The left leg's y becomes 24 −
        // 16·cos(0.8) ≈ 24 − 11.147 = 12.853.
        striderModel.func_225597_a_(strider, 0, 1, 0, 0, 0);
        assertEquals(0.8F, part(striderModel, "rightLeg").field_78795_f, 1e-4F);
        assertEquals(-0.8F, part(striderModel, "leftLeg").field_78795_f, 1e-4F);
        assertEquals(24 - 16 * Math.cos(0.8), part(striderModel, "leftLeg").field_78797_d, 1e-3);
        assertFalse(part(striderModel, "saddle").field_78806_j);
        List<Float> scales = new ArrayList<>();
        // The override records only the x factor of each scale call and changes no matrix.
        MatrixStack stack = new MatrixStack() {
            @Override
            public void func_227862_a_(float x, float y, float z) {
                scales.add(x);
            }
        };
        // The renderer's scaling method is called reflectively, once for the adult and once for
        // the child.
        Method pre = StriderRenderer.class.getDeclaredMethod("func_225620_a_", StriderEntity.class, MatrixStack.class, float.class);
        pre.setAccessible(true);
        pre.invoke(striderRenderer, strider, stack, 0F);
        strider.setChild(true);
        pre.invoke(striderRenderer, strider, stack, 0F);
        // One recorded call of 0.5 means the adult scaled nothing and the child was halved.
        assertEquals(Arrays.asList(0.5F), scales);
    }

    static ModelRenderer part(Object model, String name) throws Exception {
        // getDeclaredField looks only at the model's own class, so a field inherited from a
        // superclass would throw.
        Field f = model.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (ModelRenderer) f.get(model);
    }

    static double get(Particle p, String field) throws Exception {
        // Reads a field declared on Particle itself as a double; tests compare it against the
        // spawn height 64 and zero.
        Field f = Particle.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.getDouble(p);
    }

    static Particle spawn(RegistryObject<BasicParticleType> type) {
        List<Particle> all = Minecraft.func_71410_x().field_71452_i.particles;
        int before = all.size();
        world.func_195594_a(type.get(), 0.5, 64, 0.5, 0, 0, 0);
        // Exactly one particle must be added, so the new one is the element at the old size, at
        // the end of the list.
        assertEquals(before + 1, all.size(), type.getId().toString());
        return all.get(before);
    }

    static void tick(Particle p, int n) {
        for (int i = 0; i < n; i++) p.func_189213_a();
    }

    @Test
    void everyParticleTypeHasADescriptionWhoseModTexturesExist() throws Exception {
        int checked = 0;
        for (ResourceLocation id : ForgeRegistries.PARTICLE_TYPES.getKeys()) {
            // Only particle types in the mod's namespace are checked.
            if (!id.func_110624_b().equals(NetherProject.MOD_ID)) continue;
            InputStream description = ClientJobsTest.class.getResourceAsStream("/assets/extendednether/particles/" + id.func_110623_a() + ".json");
            assertNotNull(description, id.toString());
            JsonArray textures = new JsonParser().parse(new InputStreamReader(description, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures");
            assertTrue(textures.size() > 0, id.toString());
            for (JsonElement texture : textures) {
                ResourceLocation name = new ResourceLocation(texture.getAsString());
                // Textures in other namespaces are not looked up on disk.
                if (name.func_110624_b().equals(NetherProject.MOD_ID))
                    assertNotNull(ClientJobsTest.class.getResource("/assets/extendednether/textures/particle/" + name.func_110623_a() + ".png"), name.toString());
            }
            checked++;
        }
        // The count of checked ids must equal the number of entries in the deferred register.
        assertEquals(NetherParticles.PARTICLES.getEntries().size(), checked);
    }

    @Test
    void particleFactoriesMoveTheirParticles() throws Exception {
        for (RegistryObject<?> type : NetherParticles.PARTICLES.getEntries())
            assertNotNull(Minecraft.func_71410_x().field_71452_i.factories.get(type.get()), type.getId().toString());
        for (RegistryObject<BasicParticleType> ash : Arrays.asList(NetherParticles.ASH, NetherParticles.WHITE_ASH)) {
            Particle p = spawn(ash);
            tick(p, 3);
            // After three ticks, ash must be below its spawn height of 64 and have negative
            // vertical motion.
            assertTrue(get(p, "field_187127_g") < 64 && get(p, "field_187130_j") < 0, ash.getId().toString());
        }
        for (RegistryObject<BasicParticleType> spore : Arrays.asList(NetherParticles.CRIMSON_SPORE, NetherParticles.WARPED_SPORE)) {
            Particle p = spawn(spore);
            double motion = get(p, "field_187130_j");
            tick(p, 4);
            // y after four ticks must equal 64 − 0.125 + 4 × motion: the spore starts 0.125 below
            // the spawn height and moves by a constant amount each tick. For example, motion −0.01
            // gives 63.835.
            assertEquals(64 - 0.125 + 4 * motion, get(p, "field_187127_g"), 1e-9, spore.getId().toString());
        }
        Particle drip = spawn(NetherParticles.DRIPPING_OBSIDIAN_TEAR);
        tick(drip, 40);
        // The drip lives through 40 ticks. The 41st tick ends it and appends exactly one particle
        // at the old size, of class "Falling".
        assertFalse(drip.isExpired());
        List<Particle> all = Minecraft.func_71410_x().field_71452_i.particles;
        int before = all.size();
        tick(drip, 1);
        assertTrue(drip.isExpired());
        Particle falling = all.get(before);
        assertEquals("Falling", falling.getClass().getSimpleName());
        tick(falling, 3);
        // After three ticks the falling particle moves down and has spawned nothing.
        assertTrue(get(falling, "field_187130_j") < 0 && all.size() == before + 1);
        Field ground = Particle.class.getDeclaredField("field_187132_l");
        ground.setAccessible(true);
        // Forcing the field the test calls ground to true makes the next tick end the falling
        // particle and append a "Landing" particle.
        ground.setBoolean(falling, true);
        tick(falling, 1);
        assertTrue(falling.isExpired());
        assertEquals("Landing", all.get(before + 1).getClass().getSimpleName());
    }

    @Test
    void biomesGiveTheirParticleAndChance() {
        Object[][] expected = {{NetherBiomes.CRIMSON_FOREST, NetherParticles.CRIMSON_SPORE, 0.025F}, {NetherBiomes.WARPED_FOREST, NetherParticles.WARPED_SPORE, 0.01428F},
                {NetherBiomes.SOUL_SAND_VALLEY, NetherParticles.ASH, 0.00625F}, {NetherBiomes.BASALT_DELTAS, NetherParticles.WHITE_ASH, 0.118F}};
        for (Object[] row : expected) {
            ParticleEffectAmbience ambience = ((NetherBiome) ((RegistryObject<?>) row[0]).get()).getParticles().get();
            assertSame(((RegistryObject<?>) row[1]).get(), ambience.getParticle());
            // The Random returns a fixed value. A draw equal to the chance must pass and one 1e-4
            // above must fail; for crimson forest, 0.025 passes and 0.0251 fails.
            assertTrue(ambience.shouldAddParticles(draw((Float) row[2])));
            assertFalse(ambience.shouldAddParticles(draw((Float) row[2] + 1e-4F)));
            // Spawning each biome's particle also checks that it can be created in the world.
            spawn((RegistryObject<BasicParticleType>) row[1]);
        }
    }

    static Random draw(float value) {
        // Only nextFloat is overridden; other Random methods keep their normal behaviour.
        return new Random() {
            @Override
            public float nextFloat() {
                return value;
            }
        };
    }

    @Test
    void spawnEggsGetTheirTwoColours() {
        Object[][] eggs = {{NetherItems.HOGLIN_SPAWN_EGG, 13004373, 6251620}, {NetherItems.PIGLIN_SPAWN_EGG, 10051392, 16380836}, {NetherItems.STRIDER_SPAWN_EGG, 10236982, 5065037},
                {NetherItems.ZOGLIN_SPAWN_EGG, 13004373, 15132390}, {NetherItems.ZOMBIFIED_PIGLIN_SPAWN_EGG, 15373203, 5009705}};
        for (Object[] egg : eggs) {
            ItemStack stack = new ItemStack(((RegistryObject<net.minecraft.item.Item>) egg[0]).get());
            // Tint index 0 must give the first colour and index 1 the second; both are compared as
            // boxed Integers.
            assertEquals(egg[1], HostStart.ITEM_COLORS.func_186728_a(stack, 0));
            assertEquals(egg[2], HostStart.ITEM_COLORS.func_186728_a(stack, 1));
        }
    }

    @Test
    void biomeAmbienceTiedPerBiomeAndNoneWhenLightweight() throws Exception {
        List<AmbienceMusicPlayer.BiomeAmbientSoundPlayer> players = AmbienceMusicPlayer.getPlayers();
        Object[][] expected = {{NetherBiomes.BASALT_DELTAS.get(), "BASALT_DELTAS"}, {NetherBiomes.CRIMSON_FOREST.get(), "CRIMSON_FOREST"},
                {Biomes.field_76778_j, "NETHER_WASTES"}, {NetherBiomes.SOUL_SAND_VALLEY.get(), "SOULSAND_VALLEY"}, {NetherBiomes.WARPED_FOREST.get(), "WARPED_FOREST"}};
        // Players are expected in this order, one per biome, including the vanilla nether wastes.
        assertEquals(expected.length, players.size());
        for (int i = 0; i < expected.length; i++) {
            AmbienceMusicPlayer.BiomeAmbientSoundPlayer player = players.get(i);
            assertSame(expected[i][0], player.biomes.get(0).get());
            assertEquals(1, player.biomes.size());
            List<Supplier<SoundEvent>> sounds = Arrays.asList(player.loopSound, player.additionsSound, player.moodSound);
            String[] kinds = {"_LOOP", "_ADDITIONS", "_MOOD"};
            // Each sound must be the NetherSounds static field named by the prefix plus a suffix,
            // for example "BASALT_DELTAS" + "_LOOP", read reflectively.
            for (int k = 0; k < 3; k++) assertSame(((RegistryObject<?>) NetherSounds.class.getField(expected[i][1] + kinds[k]).get(null)).get(), sounds.get(k).get());
        }
        // With lightweight set, a second client setup must register no more players while the
        // renderers stay bound. The finally block restores the flag for later tests.
        NetherProject.isLightweight = true;
        try {
            FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        } finally {
            NetherProject.isLightweight = false;
        }
        assertEquals(expected.length, AmbienceMusicPlayer.getPlayers().size());
        assertTrue(renderer(NetherEntities.HOGLIN.get()) instanceof HoglinRenderer);
    }

    @Test
    void smithingScreenOpensAndFlagsAMissingOutput() {
        PlayerEntity player = new PlayerEntity(world);
        // A container with window id 1, backed by the player's inventory.
        SmithingTableContainer container = NetherContainerRecipes.SMITHING_TABLE.func_221506_a(1, player.field_71071_by);
        ScreenManager.IScreenFactory<SmithingTableContainer, SmithingTableScreen> factory = (ScreenManager.IScreenFactory<SmithingTableContainer, SmithingTableScreen>) ScreenManager.getScreenFactory(NetherContainerRecipes.SMITHING_TABLE);
        assertTrue(factory.create(container, player.field_71071_by, new TranslationTextComponent("t")) instanceof SmithingTableScreen);
        List<String> blits = new ArrayList<>();
        // Records each blit as "x,y,u,v" instead of drawing it.
        SmithingTableScreen screen = new SmithingTableScreen(container, player.field_71071_by, new TranslationTextComponent("t")) {
            @Override
            public void blit(int x, int y, int u, int v, int w, int h) {
                blits.add(x + "," + y + "," + u + "," + v);
            }
        };
        // A 400 by 300 screen; the recorded positions depend on this size.
        screen.init(Minecraft.func_71410_x(), 400, 300);
        // With slot 0 filled and slot 2 empty, render must draw the blit at "211,112,176,0".
        container.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151010_B));
        screen.render(0, 0, 0);
        assertTrue(blits.contains("211,112,176,0"), blits.toString());
        blits.clear();
        // Once slot 2 holds an item that blit must be gone, leaving exactly two blits.
        container.func_75139_a(2).func_75215_d(new ItemStack(Items.field_151010_B));
        screen.render(0, 0, 0);
        assertFalse(blits.contains("211,112,176,0"), blits.toString());
        assertEquals(2, blits.size());
    }
}

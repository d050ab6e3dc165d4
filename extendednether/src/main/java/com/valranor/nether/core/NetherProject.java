/*
 * Serves as the mod's entry point. The constructor registers the common config, attaches every
 * deferred register to the mod event bus, and adds gameplay handlers to the Forge game bus. Setup
 * listeners run at LOWEST priority: common setup on both sides, and item colours plus client setup
 * only on the client. Both setup methods queue overrideDimension through DeferredWorkQueue so the
 * dimension factory is swapped after parallel setup work. After loading completes, the nether
 * wastes features and spawns are applied. The static flag isLightweight is read by client setup to
 * decide whether biome ambience is registered.
 */
package com.valranor.nether.core;

import com.valranor.nether.client.gui.SmithingTableScreen;
import com.valranor.nether.client.renderer.entity.HoglinRenderer;
import com.valranor.nether.client.renderer.entity.PiglinRenderer;
import com.valranor.nether.client.renderer.entity.StriderRenderer;
import com.valranor.nether.client.renderer.entity.ZoglinRenderer;
import com.valranor.nether.client.renderer.tileentity.SoulCampfireTileEntityRenderer;
import com.valranor.nether.common.events.NetheriteResistanceEvent;
import com.valranor.nether.common.events.NetherrackEvent;
import com.valranor.nether.common.world.carvers.NetherCarvers;
import com.valranor.nether.common.world.dimension.dimension.NetherDimensionOverride;
import com.valranor.nether.common.world.feature.netherwastes.NetherWastesFeatures;
import com.valranor.nether.core.registries.NetherRegistryHelper;
import com.valranor.nether.core.registries.ai.NetherActivity;
import com.valranor.nether.core.registries.ai.NetherMemoryModuleTypes;
import com.valranor.nether.core.registries.ai.NetherSensorTypes;
import com.valranor.nether.core.registries.common.NetherBanner;
import com.valranor.nether.core.registries.common.NetherBiomes;
import com.valranor.nether.core.registries.common.NetherEntities;
import com.valranor.nether.core.registries.common.NetherOverrides;
import com.valranor.nether.core.registries.common.NetherParticles;
import com.valranor.nether.core.registries.common.NetherTileEntities;
import com.valranor.nether.core.registries.data.NetherContainerRecipes;
import com.valranor.nether.core.registries.data.NetherSounds;
import com.valranor.nether.core.registries.world.NetherFeatures;
import com.valranor.nether.core.registries.world.NetherSurfaceBuilders;
import com.valranor.nether.core.registry.NetherEnchantments;
import com.valranor.nether.core.registry.block.NetherData;
import com.teamabnormals.abnormals_core.core.library.api.AmbienceMusicPlayer;

import java.util.Arrays;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(NetherProject.MOD_ID)
@Mod.EventBusSubscriber(modid = NetherProject.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class NetherProject {
    public static final String MOD_ID = "extendednether";
    /**
     * When true, client setup skips the biome ambient sound registration; it starts false and
     * nothing in this class changes it.
     */
    public static boolean isLightweight = false;
    public static boolean isRemote = false;
    public static boolean useMixins = false;
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID.toUpperCase());

    /**
     * Owns the deferred block, item, sound and tile entity registers, and later applies spawn egg
     * colours, so it must exist before the constructor attaches its registers.
     */
    public static final NetherRegistryHelper REGISTRY_HELPER = new NetherRegistryHelper(MOD_ID);

    public NetherProject() {
        // Reading COMMON_CONFIG runs NetherProjectConfig's static initializer, which builds the
        // spec before it is handed to Forge.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, NetherProjectConfig.COMMON_CONFIG);
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // LOWEST priority lets other listeners for the same setup event run before this one.
        modEventBus.addListener(EventPriority.LOWEST, this::commonSetup);
        // Deferred registers must be attached during construction, before registry events fire;
        // entries attached later would never register, and their get() calls would fail.
        REGISTRY_HELPER.getDeferredBlockRegister().register(modEventBus);
        REGISTRY_HELPER.getDeferredItemRegister().register(modEventBus);
        REGISTRY_HELPER.getDeferredSoundRegister().register(modEventBus);
        REGISTRY_HELPER.getDeferredTileEntityRegister().register(modEventBus);

        NetherParticles.PARTICLES.register(modEventBus);
        NetherOverrides.registerOverrides(modEventBus);
        NetherEntities.register(modEventBus);
        NetherBiomes.register(modEventBus);
        NetherEnchantments.register(modEventBus);

        // Container entries are created first, then CONTAINER_TYPES is attached, so every entry is
        // present when the register fires.
        NetherContainerRecipes.registerContainers();
        NetherContainerRecipes.CONTAINER_TYPES.register(modEventBus);
        NetherContainerRecipes.RECIPE_SERIALIZERS.register(modEventBus);

        NetherSurfaceBuilders.register(modEventBus);
        NetherCarvers.registerOverrides(modEventBus);
        NetherFeatures.FEATURES.register(modEventBus);
        // Adds the glowstone blob override under the vanilla id before attaching that register.
        NetherFeatures.registerOverrides(modEventBus);
        // Memory modules, sensor types and activities are all populated before their three
        // registers are attached below, the same fill-then-attach order used for containers.
        NetherMemoryModuleTypes.registerMemoryModules();
        NetherSensorTypes.registerSensorTypes();
        NetherActivity.registerActivities();
        NetherMemoryModuleTypes.MEMORY_MODULE_TYPES.register(modEventBus);
        NetherSensorTypes.SENSOR_TYPES.register(modEventBus);
        NetherActivity.ACTIVITIES.register(modEventBus);
        NetherBanner.registerBannerPattern();

        MinecraftForge.EVENT_BUS.register(this);
        // These handlers listen on the Forge game bus, not the mod bus, so they receive in-game
        // events rather than loading events.
        MinecraftForge.EVENT_BUS.register(new NetheriteResistanceEvent());
        MinecraftForge.EVENT_BUS.register(new NetherrackEvent());

        // The nested supplier runs only on the physical client, so client-only listener code is
        // never loaded on a dedicated server.
        DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> {
            modEventBus.addListener(EventPriority.LOWEST, this::registerItemColors);
            modEventBus.addListener(EventPriority.LOWEST, this::clientSetup);
        });
    }

    private void clientSetup(FMLClientSetupEvent event) {
        // This queues the same swap as commonSetup, so on a client it runs twice; the plain field
        // assignment gives the same result either way.
        DeferredWorkQueue.runLater(NetherProject::overrideDimension);
        NetherData.setRenderLayers();
        // The get() calls below are safe here because registry events finish before client setup
        // runs.
        ClientRegistry.bindTileEntityRenderer(NetherTileEntities.SOUL_CAMPFIRE.get(), SoulCampfireTileEntityRenderer::new);

        RenderingRegistry.registerEntityRenderingHandler(NetherEntities.HOGLIN.get(), HoglinRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(NetherEntities.PIGLIN.get(), PiglinRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(NetherEntities.STRIDER.get(), StriderRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(NetherEntities.ZOGLIN.get(), ZoglinRenderer::new);
        // Zombified piglins reuse PiglinRenderer instead of a renderer of their own.
        RenderingRegistry.registerEntityRenderingHandler(NetherEntities.ZOMBIFIED_PIGLIN.get(), PiglinRenderer::new);

        if (!isLightweight) {
            // Each call pairs a one-element list of biome suppliers with three sound suppliers,
            // given in the order loop, additions, mood.
            AmbienceMusicPlayer.registerBiomeAmbientSoundPlayer(Arrays.asList(
                            () -> NetherBiomes.BASALT_DELTAS.get()),
                    NetherSounds.BASALT_DELTAS_LOOP::get,
                    NetherSounds.BASALT_DELTAS_ADDITIONS::get,
                    NetherSounds.BASALT_DELTAS_MOOD::get);

            AmbienceMusicPlayer.registerBiomeAmbientSoundPlayer(Arrays.asList(
                            () -> NetherBiomes.CRIMSON_FOREST.get()),
                    NetherSounds.CRIMSON_FOREST_LOOP::get,
                    NetherSounds.CRIMSON_FOREST_ADDITIONS::get,
                    NetherSounds.CRIMSON_FOREST_MOOD::get);

            // Unlike the others, this entry takes a vanilla Biomes constant rather than a
            // NetherBiomes registry object, and pairs it with the nether wastes sounds.
            AmbienceMusicPlayer.registerBiomeAmbientSoundPlayer(Arrays.asList(
                            () -> Biomes.field_76778_j),
                    NetherSounds.NETHER_WASTES_LOOP::get,
                    NetherSounds.NETHER_WASTES_ADDITIONS::get,
                    NetherSounds.NETHER_WASTES_MOOD::get);

            AmbienceMusicPlayer.registerBiomeAmbientSoundPlayer(Arrays.asList(
                            () -> NetherBiomes.SOUL_SAND_VALLEY.get()),
                    NetherSounds.SOULSAND_VALLEY_LOOP::get,
                    NetherSounds.SOULSAND_VALLEY_ADDITIONS::get,
                    NetherSounds.SOULSAND_VALLEY_MOOD::get);

            AmbienceMusicPlayer.registerBiomeAmbientSoundPlayer(Arrays.asList(
                            () -> NetherBiomes.WARPED_FOREST.get()),
                    NetherSounds.WARPED_FOREST_LOOP::get,
                    NetherSounds.WARPED_FOREST_ADDITIONS::get,
                    NetherSounds.WARPED_FOREST_MOOD::get);
        }
        // Binds the SMITHING_TABLE container to SmithingTableScreen::new; this sits outside the
        // isLightweight check, so it always runs.
        ScreenManager.func_216911_a(NetherContainerRecipes.SMITHING_TABLE, SmithingTableScreen::new);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        DeferredWorkQueue.runLater(NetherProject::overrideDimension);
        NetherBiomes.applyBiomeInfo();
        NetherEntities.registerSpawnPlacements();
        // The extra biome step runs only when a mod with the id biomesoplenty is loaded; otherwise
        // it is skipped.
        if (ModList.get().isLoaded("biomesoplenty")) NetherBiomes.BOPaddBiomes();
    }

    /**
     * The annotation strips this method from server builds, and it is only added as a listener
     * inside the client-only branch.
     */
    @OnlyIn(value = Dist.CLIENT)
    private void registerItemColors(ColorHandlerEvent.Item event) {
        REGISTRY_HELPER.processSpawnEggColors(event);
    }

    /**
     * This is a static handler, so it is found through the class-level EventBusSubscriber on the
     * mod bus and fires once every mod has finished loading.
     */
    @SubscribeEvent
    public static void loadCompleteEvent(FMLLoadCompleteEvent event) {
        // Existing nether wastes features are overridden before new spawns and features are added.
        NetherWastesFeatures.overrideFeatures();
        NetherWastesFeatures.addSpawnsAndFeatures();
    }

    /**
     * Replaces the factory held in that DimensionType field with NetherDimensionOverride::new, so
     * the dimension is built with the override from then on.
     */
    private static void overrideDimension() {
        DimensionType.field_223228_b_.field_201038_g = NetherDimensionOverride::new;
    }
}

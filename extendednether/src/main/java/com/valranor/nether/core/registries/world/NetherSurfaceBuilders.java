/*
 * Declares the mod's three surface builders in a private deferred register and provides
 * block-material configs for the biomes that use them. Each config is a Supplier that builds a new
 * SurfaceBuilderConfig when called and reads the mod's block RegistryObjects. So a config must
 * only be called after block registration has filled those objects.
 */
package com.valranor.nether.core.registries.world;

import com.valranor.nether.common.world.surfacebuilder.BasaltDeltasSurfaceBuilder;
import com.valranor.nether.common.world.surfacebuilder.NetherForestSurfaceBuilder;
import com.valranor.nether.common.world.surfacebuilder.SoulSandValleySurfaceBuilder;
import com.valranor.nether.core.registries.common.NetherBlocks;

import java.util.function.Supplier;

import net.minecraft.block.Blocks;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class NetherSurfaceBuilders {
    /**
     * Because this is private, register is the only way to attach these entries to an event bus,
     * and the builders are created only after that happens.
     */
    private static final DeferredRegister<SurfaceBuilder<?>> SURFACE_BUILDERS = new DeferredRegister<>(ForgeRegistries.SURFACE_BUILDERS, "extendednether");

    /**
     * The arguments are top, under and underwater material in that order: here blackstone is on
     * top and basalt is under it.
     */
    public static final Supplier<SurfaceBuilderConfig> BASALT_DELTAS_CONFIG = () -> new SurfaceBuilderConfig(NetherBlocks.BLACKSTONE.get().func_176223_P(), NetherBlocks.BASALT.get().func_176223_P(), Blocks.field_196814_hQ.func_176223_P());
    public static final Supplier<SurfaceBuilderConfig> CRIMSON_FOREST_CONFIG = () -> new SurfaceBuilderConfig(NetherBlocks.CRIMSON_NYLIUM.get().func_176223_P(), Blocks.field_150424_aL.func_176223_P(), Blocks.field_189878_dg.func_176223_P());
    public static final Supplier<SurfaceBuilderConfig> WARPED_FOREST_CONFIG = () -> new SurfaceBuilderConfig(NetherBlocks.WARPED_NYLIUM.get().func_176223_P(), Blocks.field_150424_aL.func_176223_P(), NetherBlocks.WARPED_WART_BLOCK.get().func_176223_P());
    /**
     * Soul sand on top and under fluids, soul soil beneath it.
     */
    public static final Supplier<SurfaceBuilderConfig> SOULSAND_VALLEY_CONFIG = () -> new SurfaceBuilderConfig(Blocks.field_150425_aM.func_176223_P(), NetherBlocks.SOUL_SOIL.get().func_176223_P(), Blocks.field_150425_aM.func_176223_P());

    /**
     * Each builder gets SurfaceBuilderConfig::func_215455_a as its deserializer, so all three read
     * the same config type that the suppliers above produce.
     */
    public static final RegistryObject<SurfaceBuilder<SurfaceBuilderConfig>> BASALT_DELTAS_SURFACE_BUILDER = SURFACE_BUILDERS.register("basalt_deltas_surface_builder", () -> new BasaltDeltasSurfaceBuilder(SurfaceBuilderConfig::func_215455_a));
    public static final RegistryObject<SurfaceBuilder<SurfaceBuilderConfig>> SOUL_SAND_VALLEY_SURFACE_BUILDER = SURFACE_BUILDERS.register("soul_sand_valley_surface_builder", () -> new SoulSandValleySurfaceBuilder(SurfaceBuilderConfig::func_215455_a));
    public static final RegistryObject<SurfaceBuilder<SurfaceBuilderConfig>> NETHER_FOREST_SURFACE_BUILDER = SURFACE_BUILDERS.register("nether_forest_surface_builder", () -> new NetherForestSurfaceBuilder(SurfaceBuilderConfig::func_215455_a));

    /**
     * The builders are constructed only when Forge fires surface builder registration on this bus.
     */
    public static void register(IEventBus eventBus) {
        SURFACE_BUILDERS.register(eventBus);
    }
}

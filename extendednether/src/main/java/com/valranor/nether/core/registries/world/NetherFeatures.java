/*
 * Registers the mod's world-generation features with Forge through two deferred registers. One
 * uses the mod's own namespace and holds every feature field here. The other uses the minecraft
 * namespace, and its glowstone_blob entry takes the place of the vanilla feature with that id.
 * Each field's supplier builds its feature only when Forge fires registration, after register or
 * registerOverrides has attached the matching register to the mod event bus. A structure piece
 * type for the fossil structure is also put into a vanilla registry when the feature registration
 * event arrives.
 */
package com.valranor.nether.core.registries.world;

import com.valranor.nether.common.world.feature.NetherOreFeatureConfig;
import com.valranor.nether.common.world.feature.NetherrackBlobReplacementFeature;
import com.valranor.nether.common.world.feature.NetherrackBlobReplacementStructure;
import com.valranor.nether.common.world.feature.NoExposedOreFeature;
import com.valranor.nether.common.world.feature.OreFeature;
import com.valranor.nether.common.world.feature.basaltdeltas.BasaltColumnFeature;
import com.valranor.nether.common.world.feature.basaltdeltas.BasaltDeltasFeature;
import com.valranor.nether.common.world.feature.basaltdeltas.BasaltDeltasStructure;
import com.valranor.nether.common.world.feature.basaltdeltas.ColumnConfig;
import com.valranor.nether.common.world.feature.netherforest.HugeFungusConfig;
import com.valranor.nether.common.world.feature.netherforest.HugeFungusFeature;
import com.valranor.nether.common.world.feature.netherforest.NetherVegetationFeature;
import com.valranor.nether.common.world.feature.netherforest.TwistingVineFeature;
import com.valranor.nether.common.world.feature.netherforest.WeepingVineFeature;
import com.valranor.nether.common.world.feature.override.GlowstoneBlobFeatureOverride;
import com.valranor.nether.common.world.feature.soulsandvalley.BasaltPillarFeature;
import com.valranor.nether.common.world.feature.soulsandvalley.NetherFossilStructure;
import com.valranor.nether.common.world.feature.soulsandvalley.NetherFossilStructures;

import java.util.Locale;
import java.util.function.Supplier;

import net.minecraft.util.registry.Registry;
import net.minecraft.world.gen.feature.BlockStateProvidingFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "extendednether", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NetherFeatures {
    /**
     * This must stay declared above the RegistryObject fields, because static fields initialise in
     * textual order and registerFeature reads FEATURES. If it were moved below them, it would
     * still be null when the first of those fields runs.
     */
    public static final DeferredRegister<Feature<?>> FEATURES = new DeferredRegister<>(ForgeRegistries.FEATURES, "extendednether");
    /**
     * Entries here get ids in the minecraft namespace, so registering glowstone_blob replaces the
     * vanilla feature that has that id.
     */
    public static final DeferredRegister<Feature<?>> FEATURE_OVERRIDES = new DeferredRegister<>(ForgeRegistries.FEATURES, "minecraft");

    public static final RegistryObject<Feature<NetherOreFeatureConfig>> ORE = registerFeature("ore", () -> new OreFeature(NetherOreFeatureConfig::deserialize));
    public static final RegistryObject<Feature<NetherOreFeatureConfig>> NO_SURFACE_ORE = registerFeature("no_surface_ore", () -> new NoExposedOreFeature(NetherOreFeatureConfig::deserialize));

    /**
     * The type named NetherrackBlobReplacementFeature serves as the config here, since it supplies
     * deserialize, while the class named NetherrackBlobReplacementStructure is the feature itself.
     * The basalt delta entry below uses the same pairing.
     */
    public static final RegistryObject<Feature<NetherrackBlobReplacementFeature>> NETHERRACK_REPLACE_BLOBS = registerFeature("netherrack_replace_blobs", () -> new NetherrackBlobReplacementStructure(NetherrackBlobReplacementFeature::deserialize));

    public static final RegistryObject<Feature<ColumnConfig>> BASALT_COLUMNS = registerFeature("basalt_columns", () -> new BasaltColumnFeature(ColumnConfig::deserialize));
    public static final RegistryObject<Feature<BasaltDeltasFeature>> DELTA_FEATURE = registerFeature("delta_feature", () -> new BasaltDeltasStructure(BasaltDeltasFeature::deserialize));
    public static final RegistryObject<Feature<NoFeatureConfig>> BASALT_PILLAR = registerFeature("basalt_pillar", () -> new BasaltPillarFeature(NoFeatureConfig::func_214639_a));
    public static final RegistryObject<NetherFossilStructure> NETHER_FOSSIL = registerFeature("nether_fossil", () -> new NetherFossilStructure(NoFeatureConfig::func_214639_a));
    /**
     * This is not a Forge registry entry: the method reference gives a constructor for fossil
     * pieces, and it is put into a registry only by registerStructurePieces.
     */
    public static IStructurePieceType NETHER_FOSSILS = NetherFossilStructures.Piece::new;

    public static final RegistryObject<Feature<HugeFungusConfig>> HUGE_FUNGUS = registerFeature("huge_fungus", () -> new HugeFungusFeature(HugeFungusConfig::deserialize));
    public static final RegistryObject<Feature<BlockStateProvidingFeatureConfig>> NETHER_FOREST_VEGETATION = registerFeature("nether_forest_vegetation", () -> new NetherVegetationFeature(BlockStateProvidingFeatureConfig::func_227269_a_));
    public static final RegistryObject<Feature<NoFeatureConfig>> WEEPING_VINES = registerFeature("weeping_vines", () -> new WeepingVineFeature(NoFeatureConfig::func_214639_a));
    public static final RegistryObject<Feature<NoFeatureConfig>> TWISTING_VINES = registerFeature("twisting_vines", () -> new TwistingVineFeature(NoFeatureConfig::func_214639_a));

    /**
     * This mod-namespace copy exists alongside the minecraft-namespace override added in
     * registerOverrides, and both construct the same class.
     */
    public static final RegistryObject<Feature<NoFeatureConfig>> GLOWSTONE_BLOB = registerFeature("glowstone_blob", () -> new GlowstoneBlobFeatureOverride(NoFeatureConfig::func_214639_a));

    public static void register(IEventBus modEventBus) {
        FEATURES.register(modEventBus);
    }

    public static void registerOverrides(IEventBus modEventbus) {
        // The entry is added before the register is attached to the bus, so it is already present
        // when the feature registration event fires.
        FEATURE_OVERRIDES.register("glowstone_blob", () -> new GlowstoneBlobFeatureOverride(NoFeatureConfig::func_214639_a));
        FEATURE_OVERRIDES.register(modEventbus);
    }

    private static <F extends Feature<?>> RegistryObject<F> registerFeature(String name, Supplier<F> supplier) {
        return FEATURES.register(name, supplier);
    }

    /**
     * This runs on the mod bus when the Feature registry event fires, so the piece type is
     * registered during the same phase as the features.
     */
    @SubscribeEvent
    public static void registerStructurePieces(RegistryEvent.Register<Feature<?>> event) {
        Registry.func_218325_a(Registry.field_218362_C, "NETHER_FOSSIL".toLowerCase(Locale.ROOT), NETHER_FOSSILS);
    }
}

/*
 * Declares the mod's blocks as static RegistryObject handles, each created through one shared
 * RegistryHelper from a registry name, a supplier that builds the block and, for most entries, an
 * ItemGroup for its item. Every block is constructed inside a lambda, so it is built when the
 * helper invokes the supplier, not while this class's static fields are initialized. Entries that
 * depend on other entries reach them in one of two ways: through a nested supplier, which defers
 * the lookup further, or through an immediate get() inside the outer supplier, which needs the
 * other entry to be resolvable by then. Variants without an item go through createBlockNoItem, and
 * signs come back as a pair of handles.
 */
package com.valranor.nether.core.registry;

import com.valranor.nether.common.blocks.BasaltBlock;
import com.valranor.nether.common.blocks.ChainBlock;
import com.valranor.nether.common.blocks.CryingObsidianBlock;
import com.valranor.nether.common.blocks.DebrisBlock;
import com.valranor.nether.common.blocks.FungusBlock;
import com.valranor.nether.common.blocks.HyphaeBlock;
import com.valranor.nether.common.blocks.NetherOreBlock;
import com.valranor.nether.common.blocks.NetherRootsBlock;
import com.valranor.nether.common.blocks.NetherSproutsBlock;
import com.valranor.nether.common.blocks.NetheriteBlock;
import com.valranor.nether.common.blocks.NyliumBlock;
import com.valranor.nether.common.blocks.PressurePlateBlockBase;
import com.valranor.nether.common.blocks.ShroomlightBlock;
import com.valranor.nether.common.blocks.SoulFireBlock;
import com.valranor.nether.common.blocks.SoulTorchBlock;
import com.valranor.nether.common.blocks.StemBlock;
import com.valranor.nether.common.blocks.StoneButtonBlockBase;
import com.valranor.nether.common.blocks.StrippedHyphaeBlock;
import com.valranor.nether.common.blocks.StrippedStemBlock;
import com.valranor.nether.common.blocks.TargetBlock;
import com.valranor.nether.common.blocks.TwistingVinesBlock;
import com.valranor.nether.common.blocks.TwistingVinesTopBlock;
import com.valranor.nether.common.blocks.WallSoulTorchBlock;
import com.valranor.nether.common.blocks.WeepingVinesBlock;
import com.valranor.nether.common.blocks.WeepingVinesTopBlock;
import com.valranor.nether.common.blocks.WoodButtonBlockBase;
import com.valranor.nether.common.world.feature.netherforest.HugeFungusConfig;
import com.valranor.nether.core.ExtendedNether;
import com.valranor.nether.core.registry.block.NetherProperties;
import com.valranor.nether.core.registry.world.NetherFeatures;
import com.mojang.datafixers.util.Pair;
import com.teamabnormals.abnormals_core.common.blocks.sign.AbnormalsStandingSignBlock;
import com.teamabnormals.abnormals_core.common.blocks.sign.AbnormalsWallSignBlock;
import com.teamabnormals.abnormals_core.common.blocks.wood.PlanksBlock;
import com.teamabnormals.abnormals_core.common.blocks.wood.WoodDoorBlock;
import com.teamabnormals.abnormals_core.common.blocks.wood.WoodFenceBlock;
import com.teamabnormals.abnormals_core.common.blocks.wood.WoodFenceGateBlock;
import com.teamabnormals.abnormals_core.common.blocks.wood.WoodSlabBlock;
import com.teamabnormals.abnormals_core.common.blocks.wood.WoodStairsBlock;
import com.teamabnormals.abnormals_core.common.blocks.wood.WoodTrapDoorBlock;
import com.teamabnormals.abnormals_core.core.utils.RegistryHelper;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.CampfireBlock;
import net.minecraft.block.FlowerPotBlock;
import net.minecraft.block.LanternBlock;
import net.minecraft.block.PressurePlateBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes the class to the mod-specific event bus under the id "extendednether"; the class
 * declares only static fields, so all of its work happens in static initialization.
 */
@Mod.EventBusSubscriber(modid = "extendednether", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NetherBlocks {
    /**
     * Alias of ExtendedNether.REGISTRY_HELPER that every entry below uses. Static initializers run
     * in textual order, so this field must stay above all the others that call it.
     */
    public static final RegistryHelper HELPER = ExtendedNether.REGISTRY_HELPER;

    /**
     * Both nylium variants use the same class and the same properties derived from
     * Blocks.field_150424_aL; in this class they differ only in registry name.
     */
    public static final RegistryObject<Block> CRIMSON_NYLIUM = HELPER.createBlock("crimson_nylium", () -> new NyliumBlock(Block.Properties.func_200950_a(Blocks.field_150424_aL)), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> WARPED_NYLIUM = HELPER.createBlock("warped_nylium", () -> new NyliumBlock(Block.Properties.func_200950_a(Blocks.field_150424_aL)), ItemGroup.field_78030_b);

    /**
     * These NetherProperties entries are reused by the slab, stairs, fence, pressure plate,
     * trapdoor, fence gate, button and door of the same wood. Editing CRIMSON_PLANKS or
     * WARPED_PLANKS there changes that whole family at once.
     */
    public static final RegistryObject<Block> CRIMSON_PLANKS = HELPER.createBlock("crimson_planks", () -> new PlanksBlock(NetherProperties.CRIMSON_PLANKS), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> WARPED_PLANKS = HELPER.createBlock("warped_planks", () -> new PlanksBlock(NetherProperties.WARPED_PLANKS), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> NETHER_GOLD_ORE = HELPER.createBlock("nether_gold_ore", () -> new NetherOreBlock(NetherProperties.NETHER_GOLD_ORE), ItemGroup.field_78030_b);

    /**
     * The stripped counterpart is passed as a nested supplier qualified with the class name.
     * STRIPPED_CRIMSON_STEM is declared further down, and a simple-name reference to a later
     * static field inside this initializer is rejected by the compiler as an illegal forward
     * reference. The supplier reads the field only when called, so it must not be called before
     * STRIPPED_CRIMSON_STEM has been assigned.
     */
    public static final RegistryObject<Block> CRIMSON_STEM = HELPER.createBlock("crimson_stem", () -> new StemBlock(() -> NetherBlocks.STRIPPED_CRIMSON_STEM.get(), MaterialColor.field_193571_W, NetherProperties.CRIMSON_WOOD), ItemGroup.field_78030_b);
    /**
     * Same pairing as the crimson stem, but with MaterialColor.field_193570_V and the warped wood
     * properties; each stem shares its NetherProperties entry with its stripped form and both
     * hyphae.
     */
    public static final RegistryObject<Block> WARPED_STEM = HELPER.createBlock("warped_stem", () -> new StemBlock(() -> NetherBlocks.STRIPPED_WARPED_STEM.get(), MaterialColor.field_193570_V, NetherProperties.WARPED_WOOD), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> STRIPPED_CRIMSON_STEM = HELPER.createBlock("stripped_crimson_stem", () -> new StrippedStemBlock(NetherProperties.CRIMSON_WOOD), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> STRIPPED_WARPED_STEM = HELPER.createBlock("stripped_warped_stem", () -> new StrippedStemBlock(NetherProperties.WARPED_WOOD), ItemGroup.field_78030_b);

    /**
     * Declared ahead of the hyphae that refer to them, so the suppliers in the next two fields can
     * use simple names without the class qualifier the stems need.
     */
    public static final RegistryObject<Block> STRIPPED_CRIMSON_HYPHAE = HELPER.createBlock("stripped_crimson_hyphae", () -> new StrippedHyphaeBlock(NetherProperties.CRIMSON_WOOD), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> STRIPPED_WARPED_HYPHAE = HELPER.createBlock("stripped_warped_hyphae", () -> new StrippedHyphaeBlock(NetherProperties.WARPED_WOOD), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> CRIMSON_HYPHAE = HELPER.createBlock("crimson_hyphae", () -> new HyphaeBlock(() -> STRIPPED_CRIMSON_HYPHAE.get(), NetherProperties.CRIMSON_WOOD), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> WARPED_HYPHAE = HELPER.createBlock("warped_hyphae", () -> new HyphaeBlock(() -> STRIPPED_WARPED_HYPHAE.get(), NetherProperties.WARPED_WOOD), ItemGroup.field_78030_b);

    /**
     * Abnormals-core WoodSlabBlock driven only by the plank properties of each wood.
     */
    public static final RegistryObject<Block> CRIMSON_SLAB = HELPER.createBlock("crimson_slab", () -> new WoodSlabBlock(NetherProperties.CRIMSON_PLANKS), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> WARPED_SLAB = HELPER.createBlock("warped_slab", () -> new WoodSlabBlock(NetherProperties.WARPED_PLANKS), ItemGroup.field_78030_b);

    /**
     * Plain Block with no subclass, so soul soil's behaviour comes entirely from
     * NetherProperties.SOIL.
     */
    public static final RegistryObject<Block> SOUL_SOIL = HELPER.createBlock("soul_soil", () -> new Block(NetherProperties.SOIL), ItemGroup.field_78030_b);

    /**
     * Basalt and polished basalt build identical property chains inline: a pickaxe harvest tool
     * and the values 1.25F and 4.2F passed to func_200948_a. Nothing shares these values, so a
     * change to one must be repeated in the other to keep the two blocks matched.
     */
    public static final RegistryObject<Block> BASALT = HELPER.createBlock("basalt", () -> new BasaltBlock(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).harvestTool(ToolType.PICKAXE).func_200948_a(1.25F, 4.2F)), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> POLISHED_BASALT = HELPER.createBlock("polished_basalt", () -> new BasaltBlock(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).harvestTool(ToolType.PICKAXE).func_200948_a(1.25F, 4.2F)), ItemGroup.field_78030_b);

    /**
     * Plain Block instances with properties derived from Blocks.field_196653_dH; no custom class
     * is involved.
     */
    public static final RegistryObject<Block> CRACKED_NETHER_BRICKS = HELPER.createBlock("cracked_nether_bricks", () -> new Block(Block.Properties.func_200950_a(Blocks.field_196653_dH)), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> CHISELED_NETHER_BRICKS = HELPER.createBlock("chiseled_nether_bricks", () -> new Block(Block.Properties.func_200950_a(Blocks.field_196653_dH)), ItemGroup.field_78030_b);

    /**
     * The base state is fetched eagerly, because CRIMSON_PLANKS.get() runs as soon as this
     * supplier is invoked. The planks entry must therefore be resolvable at that point. The
     * blackstone stairs further down instead hand StairsBlock a supplier and postpone the lookup.
     */
    public static final RegistryObject<Block> CRIMSON_STAIRS = HELPER.createBlock("crimson_stairs", () -> new WoodStairsBlock(CRIMSON_PLANKS.get().func_176223_P(), NetherProperties.CRIMSON_PLANKS), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> WARPED_STAIRS = HELPER.createBlock("warped_stairs", () -> new WoodStairsBlock(WARPED_PLANKS.get().func_176223_P(), NetherProperties.WARPED_PLANKS), ItemGroup.field_78030_b);

    /**
     * Plain blocks whose properties come from two different Blocks fields.
     */
    public static final RegistryObject<Block> QUARTZ_BRICKS = HELPER.createBlock("quartz_bricks", () -> new Block(Block.Properties.func_200950_a(Blocks.field_150371_ca)), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> WARPED_WART_BLOCK = HELPER.createBlock("warped_wart_block", () -> new Block(Block.Properties.func_200950_a(Blocks.field_189878_dg)), ItemGroup.field_78030_b);

    /**
     * NetheriteBlock and DebrisBlock each take their own NetherProperties entry, not the shared
     * blackstone or plank ones.
     */
    public static final RegistryObject<Block> NETHERITE_BLOCK = HELPER.createBlock("netherite_block", () -> new NetheriteBlock(NetherProperties.NETHERITE_BLOCK), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> ANCIENT_DEBRIS = HELPER.createBlock("ancient_debris", () -> new DebrisBlock(NetherProperties.ANCIENT_DEBRIS), ItemGroup.field_78030_b);

    /**
     * Properties derived from Blocks.field_150343_Z; any behaviour beyond those properties lives
     * in CryingObsidianBlock.
     */
    public static final RegistryObject<Block> CRYING_OBSIDIAN = HELPER.createBlock("crying_obsidian", () -> new CryingObsidianBlock(Block.Properties.func_200950_a(Blocks.field_150343_Z)), ItemGroup.field_78030_b);

    /**
     * Every blackstone-family entry in this class uses NetherProperties.BLACKSTONE. That covers
     * the slabs, stairs, walls, button and pressure plate, so polished, chiseled and brick
     * variants are identical in everything set by properties.
     */
    public static final RegistryObject<Block> BLACKSTONE = HELPER.createBlock("blackstone", () -> new Block(NetherProperties.BLACKSTONE), ItemGroup.field_78030_b);
    /**
     * Typed as RegistryObject<SlabBlock> rather than Block, so get() yields the slab type without
     * a cast; the walls below do the same with WallBlock.
     */
    public static final RegistryObject<SlabBlock> BLACKSTONE_SLAB = HELPER.createBlock("blackstone_slab", () -> new SlabBlock(NetherProperties.BLACKSTONE), ItemGroup.field_78030_b);
    /**
     * The base state is supplied lazily, so BLACKSTONE.get() runs only when StairsBlock calls the
     * supplier, not when this block is constructed.
     */
    public static final RegistryObject<Block> BLACKSTONE_STAIRS = HELPER.createBlock("blackstone_stairs", () -> new StairsBlock(() -> BLACKSTONE.get().func_176223_P(), NetherProperties.BLACKSTONE), ItemGroup.field_78030_b);

    public static final RegistryObject<Block> POLISHED_BLACKSTONE = HELPER.createBlock("polished_blackstone", () -> new Block(NetherProperties.BLACKSTONE), ItemGroup.field_78030_b);
    public static final RegistryObject<SlabBlock> POLISHED_BLACKSTONE_SLAB = HELPER.createBlock("polished_blackstone_slab", () -> new SlabBlock(NetherProperties.BLACKSTONE), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> POLISHED_BLACKSTONE_STAIRS = HELPER.createBlock("polished_blackstone_stairs", () -> new StairsBlock(() -> POLISHED_BLACKSTONE.get().func_176223_P(), NetherProperties.BLACKSTONE), ItemGroup.field_78030_b);
    /**
     * Chiseled and cracked variants are plain Block instances; only their registry names tell them
     * apart from the polished blackstone.
     */
    public static final RegistryObject<Block> CHISELED_POLISHED_BLACKSTONE = HELPER.createBlock("chiseled_polished_blackstone", () -> new Block(NetherProperties.BLACKSTONE), ItemGroup.field_78030_b);

    public static final RegistryObject<Block> CRACKED_POLISHED_BLACKSTONE_BRICKS = HELPER.createBlock("cracked_polished_blackstone_bricks", () -> new Block(NetherProperties.BLACKSTONE), ItemGroup.field_78030_b);
    public static final RegistryObject<SlabBlock> POLISHED_BLACKSTONE_BRICK_SLAB = HELPER.createBlock("polished_blackstone_brick_slab", () -> new SlabBlock(NetherProperties.BLACKSTONE), ItemGroup.field_78030_b);
    /**
     * Declared before POLISHED_BLACKSTONE_BRICKS, hence the NetherBlocks qualifier inside the
     * supplier. A simple name here would be an illegal forward reference.
     */
    public static final RegistryObject<Block> POLISHED_BLACKSTONE_BRICK_STAIRS = HELPER.createBlock("polished_blackstone_brick_stairs", () -> new StairsBlock(() -> NetherBlocks.POLISHED_BLACKSTONE_BRICKS.get().func_176223_P(), NetherProperties.BLACKSTONE), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> POLISHED_BLACKSTONE_BRICKS = HELPER.createBlock("polished_blackstone_bricks", () -> new Block(NetherProperties.BLACKSTONE), ItemGroup.field_78030_b);

    /**
     * The growth feature is a supplier that, when called, applies func_225566_b_ to
     * NetherFeatures.HUGE_FUNGUS with the crimson config. NetherFeatures is therefore consulted
     * only when FungusBlock calls the supplier. From here through SHROOMLIGHT, items go to
     * ItemGroup.field_78031_c instead of field_78030_b.
     */
    public static final RegistryObject<Block> CRIMSON_FUNGUS = HELPER.createBlock("crimson_fungus", () -> new FungusBlock(Block.Properties.func_200950_a(Blocks.field_150349_c), () -> NetherFeatures.HUGE_FUNGUS.get().func_225566_b_(HugeFungusConfig.CRIMSON_FUNGUS_CONFIG)), ItemGroup.field_78031_c);
    /**
     * Potted variants get no item. FlowerPotBlock receives CRIMSON_FUNGUS.get() eagerly, so the
     * fungus must be resolvable whenever this supplier runs.
     */
    public static final RegistryObject<Block> POTTED_CRIMSON_FUNGUS = HELPER.createBlockNoItem("potted_crimson_fungus", () -> new FlowerPotBlock(CRIMSON_FUNGUS.get(), Block.Properties.func_200950_a(Blocks.field_150457_bL)));
    /**
     * Mirrors the crimson fungus, differing only in the config passed to func_225566_b_.
     */
    public static final RegistryObject<Block> WARPED_FUNGUS = HELPER.createBlock("warped_fungus", () -> new FungusBlock(Block.Properties.func_200950_a(Blocks.field_150349_c), () -> NetherFeatures.HUGE_FUNGUS.get().func_225566_b_(HugeFungusConfig.WARPED_FUNGUS_CONFIG)), ItemGroup.field_78031_c);
    public static final RegistryObject<Block> POTTED_WARPED_FUNGUS = HELPER.createBlockNoItem("potted_warped_fungus", () -> new FlowerPotBlock(WARPED_FUNGUS.get(), Block.Properties.func_200950_a(Blocks.field_150457_bL)));

    /**
     * Roots, fungi and sprouts all derive their properties from Blocks.field_150349_c; each has a
     * potted form except the sprouts.
     */
    public static final RegistryObject<Block> CRIMSON_ROOTS = HELPER.createBlock("crimson_roots", () -> new NetherRootsBlock(Block.Properties.func_200950_a(Blocks.field_150349_c)), ItemGroup.field_78031_c);
    public static final RegistryObject<Block> POTTED_CRIMSON_ROOTS = HELPER.createBlockNoItem("potted_crimson_roots", () -> new FlowerPotBlock(CRIMSON_ROOTS.get(), Block.Properties.func_200950_a(Blocks.field_150457_bL)));
    public static final RegistryObject<Block> WARPED_ROOTS = HELPER.createBlock("warped_roots", () -> new NetherRootsBlock(Block.Properties.func_200950_a(Blocks.field_150349_c)), ItemGroup.field_78031_c);
    public static final RegistryObject<Block> POTTED_WARPED_ROOTS = HELPER.createBlockNoItem("potted_warped_roots", () -> new FlowerPotBlock(WARPED_ROOTS.get(), Block.Properties.func_200950_a(Blocks.field_150457_bL)));

    public static final RegistryObject<Block> NETHER_SPROUTS = HELPER.createBlock("nether_sprouts", () -> new NetherSproutsBlock(Block.Properties.func_200950_a(Blocks.field_150349_c)), ItemGroup.field_78031_c);

    /**
     * Each vine is split into a top block, which has an item, and a plant body registered without
     * one. The two share material, colour, sound and the 0.0F passed to func_200943_b; only the
     * body adds func_200944_c() to its chain.
     */
    public static final RegistryObject<Block> WEEPING_VINES = HELPER.createBlock("weeping_vines", () -> new WeepingVinesTopBlock(Block.Properties.func_200949_a(Material.field_151585_k, MaterialColor.field_151655_K).func_200942_a().func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c)), ItemGroup.field_78031_c);
    public static final RegistryObject<Block> WEEPING_VINES_PLANT = HELPER.createBlockNoItem("weeping_vines_plant", () -> new WeepingVinesBlock(Block.Properties.func_200949_a(Material.field_151585_k, MaterialColor.field_151655_K).func_200944_c().func_200942_a().func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c)));
    /**
     * Twisting vines repeat the weeping vines' property chains exactly and differ only in block
     * classes and names.
     */
    public static final RegistryObject<Block> TWISTING_VINES = HELPER.createBlock("twisting_vines", () -> new TwistingVinesTopBlock(Block.Properties.func_200949_a(Material.field_151585_k, MaterialColor.field_151655_K).func_200942_a().func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c)), ItemGroup.field_78031_c);
    public static final RegistryObject<Block> TWISTING_VINES_PLANT = HELPER.createBlockNoItem("twisting_vines_plant", () -> new TwistingVinesBlock(Block.Properties.func_200949_a(Material.field_151585_k, MaterialColor.field_151655_K).func_200944_c().func_200942_a().func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c)));

    /**
     * Abnormals-core fence classes, again driven only by the per-wood plank properties.
     */
    public static final RegistryObject<Block> CRIMSON_FENCE = HELPER.createBlock("crimson_fence", () -> new WoodFenceBlock(NetherProperties.CRIMSON_PLANKS), ItemGroup.field_78031_c);
    public static final RegistryObject<Block> WARPED_FENCE = HELPER.createBlock("warped_fence", () -> new WoodFenceBlock(NetherProperties.WARPED_PLANKS), ItemGroup.field_78031_c);

    /**
     * createWallOrFloorBlock pairs the floor torch with a supplier of its wall variant, and the
     * wall variant gets no item of its own. The class qualifier is required because
     * WALL_SOUL_TORCH is declared just after this field.
     */
    public static final RegistryObject<Block> SOUL_TORCH = HELPER.createWallOrFloorBlock("soul_torch", () -> new SoulTorchBlock(Block.Properties.func_200950_a(Blocks.field_150478_aa)), () -> NetherBlocks.WALL_SOUL_TORCH.get(), ItemGroup.field_78031_c);
    public static final RegistryObject<Block> WALL_SOUL_TORCH = HELPER.createBlockNoItem("wall_soul_torch", () -> new WallSoulTorchBlock(Block.Properties.func_200950_a(Blocks.field_150478_aa)));
    /**
     * ChainBlock with its own NetherProperties entry.
     */
    public static final RegistryObject<Block> CHAIN = HELPER.createBlock("chain", () -> new ChainBlock(NetherProperties.CHAIN), ItemGroup.field_78031_c);

    /**
     * Vanilla WallBlock, so the three walls differ only in registry name.
     */
    public static final RegistryObject<WallBlock> BLACKSTONE_WALL = HELPER.createBlock("blackstone_wall", () -> new WallBlock(NetherProperties.BLACKSTONE), ItemGroup.field_78031_c);
    public static final RegistryObject<WallBlock> POLISHED_BLACKSTONE_WALL = HELPER.createBlock("polished_blackstone_wall", () -> new WallBlock(NetherProperties.BLACKSTONE), ItemGroup.field_78031_c);
    public static final RegistryObject<WallBlock> POLISHED_BLACKSTONE_BRICK_WALL = HELPER.createBlock("polished_blackstone_brick_wall", () -> new WallBlock(NetherProperties.BLACKSTONE), ItemGroup.field_78031_c);

    /**
     * Each call returns a Pair whose first element is the standing sign and whose second is the
     * wall sign. Both woods pass MaterialColor.field_151655_K, the same colour field the vines
     * use.
     */
    public static final Pair<RegistryObject<AbnormalsStandingSignBlock>, RegistryObject<AbnormalsWallSignBlock>> CRIMSON_SIGN = HELPER.createSignBlock("crimson", MaterialColor.field_151655_K);
    public static final Pair<RegistryObject<AbnormalsStandingSignBlock>, RegistryObject<AbnormalsWallSignBlock>> WARPED_SIGN = HELPER.createSignBlock("warped", MaterialColor.field_151655_K);

    /**
     * Soul lantern and campfire reuse the vanilla LanternBlock and CampfireBlock classes with
     * properties derived from Blocks.field_222432_lU and Blocks.field_222433_lV. Nothing in this
     * class gives them behaviour beyond those classes.
     */
    public static final RegistryObject<Block> SOUL_LANTERN = HELPER.createBlock("soul_lantern", () -> new LanternBlock(Block.Properties.func_200950_a(Blocks.field_222432_lU)), ItemGroup.field_78031_c);
    public static final RegistryObject<Block> SOUL_CAMPFIRE = HELPER.createBlock("soul_campfire", () -> new CampfireBlock(Block.Properties.func_200950_a(Blocks.field_222433_lV)), ItemGroup.field_78031_c);
    /**
     * ShroomlightBlock with its own NetherProperties entry.
     */
    public static final RegistryObject<Block> SHROOMLIGHT = HELPER.createBlock("shroomlight", () -> new ShroomlightBlock(NetherProperties.SHROOMLIGHT), ItemGroup.field_78031_c);

    // Redstone
    public static final RegistryObject<Block> CRIMSON_PRESSURE_PLATE = HELPER.createBlock("crimson_pressure_plate", () -> new PressurePlateBlockBase(PressurePlateBlock.Sensitivity.EVERYTHING, NetherProperties.CRIMSON_PLANKS), ItemGroup.field_78028_d);
    /**
     * Same EVERYTHING sensitivity as the crimson plate. The pressure plates and every item-bearing
     * entry after them use ItemGroup.field_78028_d.
     */
    public static final RegistryObject<Block> WARPED_PRESSURE_PLATE = HELPER.createBlock("warped_pressure_plate", () -> new PressurePlateBlockBase(PressurePlateBlock.Sensitivity.EVERYTHING, NetherProperties.WARPED_PLANKS), ItemGroup.field_78028_d);
    /**
     * The blackstone plate passes Sensitivity.MOBS where both wooden plates pass EVERYTHING; apart
     * from properties, that argument is the only difference between the plate kinds here.
     */
    public static final RegistryObject<Block> POLISHED_BLACKSTONE_PRESSURE_PLATE = HELPER.createBlock("polished_blackstone_pressure_plate", () -> new PressurePlateBlockBase(PressurePlateBlock.Sensitivity.MOBS, NetherProperties.BLACKSTONE), ItemGroup.field_78028_d);

    /**
     * Abnormals-core trapdoors built from plank properties, as are the gates and doors below.
     */
    public static final RegistryObject<Block> CRIMSON_TRAPDOOR = HELPER.createBlock("crimson_trapdoor", () -> new WoodTrapDoorBlock(NetherProperties.CRIMSON_PLANKS), ItemGroup.field_78028_d);
    public static final RegistryObject<Block> WARPED_TRAPDOOR = HELPER.createBlock("warped_trapdoor", () -> new WoodTrapDoorBlock(NetherProperties.WARPED_PLANKS), ItemGroup.field_78028_d);

    public static final RegistryObject<Block> CRIMSON_FENCE_GATE = HELPER.createBlock("crimson_fence_gate", () -> new WoodFenceGateBlock(NetherProperties.CRIMSON_PLANKS), ItemGroup.field_78028_d);
    public static final RegistryObject<Block> WARPED_FENCE_GATE = HELPER.createBlock("warped_fence_gate", () -> new WoodFenceGateBlock(NetherProperties.WARPED_PLANKS), ItemGroup.field_78028_d);

    /**
     * The wooden buttons use WoodButtonBlockBase, while the blackstone button uses
     * StoneButtonBlockBase with the shared blackstone properties.
     */
    public static final RegistryObject<Block> CRIMSON_BUTTON = HELPER.createBlock("crimson_button", () -> new WoodButtonBlockBase(NetherProperties.CRIMSON_PLANKS), ItemGroup.field_78028_d);
    public static final RegistryObject<Block> WARPED_BUTTON = HELPER.createBlock("warped_button", () -> new WoodButtonBlockBase(NetherProperties.WARPED_PLANKS), ItemGroup.field_78028_d);
    public static final RegistryObject<Block> POLISHED_BLACKSTONE_BUTTON = HELPER.createBlock("polished_blackstone_button", () -> new StoneButtonBlockBase(NetherProperties.BLACKSTONE), ItemGroup.field_78028_d);

    public static final RegistryObject<Block> CRIMSON_DOOR = HELPER.createBlock("crimson_door", () -> new WoodDoorBlock(NetherProperties.CRIMSON_PLANKS), ItemGroup.field_78028_d);
    public static final RegistryObject<Block> WARPED_DOOR = HELPER.createBlock("warped_door", () -> new WoodDoorBlock(NetherProperties.WARPED_PLANKS), ItemGroup.field_78028_d);

    /**
     * TargetBlock with a dedicated NetherProperties entry.
     */
    public static final RegistryObject<Block> TARGET = HELPER.createBlock("target", () -> new TargetBlock(NetherProperties.TARGET), ItemGroup.field_78028_d);

    /**
     * Registered without an item, like the potted plants, the vine bodies and the wall torch, so
     * this class provides no item for it. Its properties are derived from Blocks.field_150480_ab.
     */
    public static final RegistryObject<Block> SOUL_FIRE = HELPER.createBlockNoItem("soul_fire", () -> new SoulFireBlock(Block.Properties.func_200950_a(Blocks.field_150480_ab)));
}

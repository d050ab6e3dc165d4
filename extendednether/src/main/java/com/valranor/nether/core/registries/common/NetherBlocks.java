/*
 * Declares the mod's blocks as static RegistryObject fields, each created through the shared
 * NetherRegistryHelper with a Supplier that builds the block later, when the helper's registration
 * runs, rather than while this class initializes. Blocks that point at other blocks reach them
 * through these RegistryObjects. Stems point at stripped stems, stairs at their base, pots at
 * their plant, vine plants at their tops and the floor torch at its wall form. A link either calls
 * get() inside the supplier, which needs the target already present, or passes on a further
 * supplier, which also allows a target declared lower in the class. The helper method chosen
 * decides what comes with each block: createBlock and createInjectedBlock take an ItemGroup,
 * createInjectedBlock also takes a value derived from a vanilla block, and createBlockNoItem takes
 * no group. createWallOrFloorBlock and createSignBlock tie two blocks together.
 */
package com.valranor.nether.core.registries.common;

import com.valranor.nether.common.block.BasaltBlock;
import com.valranor.nether.common.block.ChainBlock;
import com.valranor.nether.common.block.CryingObsidianBlock;
import com.valranor.nether.common.block.DebrisBlock;
import com.valranor.nether.common.block.FungusBlock;
import com.valranor.nether.common.block.HyphaeBlock;
import com.valranor.nether.common.block.NetherRootsBlock;
import com.valranor.nether.common.block.NetherSproutsBlock;
import com.valranor.nether.common.block.NetheriteBlock;
import com.valranor.nether.common.block.NyliumBlock;
import com.valranor.nether.common.block.PressurePlateBlockBase;
import com.valranor.nether.common.block.RespawnAnchorBlock;
import com.valranor.nether.common.block.ShroomlightBlock;
import com.valranor.nether.common.block.SoulFireBlock;
import com.valranor.nether.common.block.SoulSoilBlock;
import com.valranor.nether.common.block.SoulTorchBlock;
import com.valranor.nether.common.block.StemBlock;
import com.valranor.nether.common.block.StoneButtonBlockBase;
import com.valranor.nether.common.block.StrippedHyphaeBlock;
import com.valranor.nether.common.block.StrippedStemBlock;
import com.valranor.nether.common.block.TargetBlock;
import com.valranor.nether.common.block.TwistingVinesBlock;
import com.valranor.nether.common.block.TwistingVinesTopBlock;
import com.valranor.nether.common.block.WallSoulTorchBlock;
import com.valranor.nether.common.block.WeepingVinesBlock;
import com.valranor.nether.common.block.WeepingVinesTopBlock;
import com.valranor.nether.common.block.WoodButtonBlockBase;
import com.valranor.nether.common.block.update.NetherOreBlock;
import com.valranor.nether.common.block.update.NetherWallBlock;
import com.valranor.nether.common.block.update.NetherWartBlock;
import com.valranor.nether.common.block.update.SoulCampfireBlock;
import com.valranor.nether.common.world.feature.netherforest.HugeFungusConfig;
import com.valranor.nether.core.NetherProject;
import com.valranor.nether.core.registries.NetherRegistryHelper;
import com.valranor.nether.core.registries.world.NetherFeatures;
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

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerPotBlock;
import net.minecraft.block.LanternBlock;
import net.minecraft.block.PressurePlateBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Forge attaches this class's static event handlers to the mod event bus for the mod id
 * extendednether; the id here must match the mod's declared id for the subscription to apply.
 */
@Mod.EventBusSubscriber(modid = "extendednether", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NetherBlocks {
	/**
	 * Casts the Forge block registry from its interface type to the concrete ForgeRegistry class
	 * so that class's own methods can be called; the cast runs once, during static initialization.
	 */
	public static final ForgeRegistry<Block> BLOCK = (ForgeRegistry<Block>) ForgeRegistries.BLOCKS;
	
    /**
     * Must stay above every block field: static fields initialize in textual order, so a field
     * declared before HELPER would call a method on null and fail class initialization.
     */
    public static final NetherRegistryHelper HELPER = NetherProject.REGISTRY_HELPER;

    /**
     * createInjectedBlock receives, besides the name and supplier, the result of func_199767_j on
     * a vanilla Blocks entry; both nylium fields pass the same vanilla source and an identical
     * property chain, so they differ only by registry name.
     */
    public static final RegistryObject<Block> CRIMSON_NYLIUM = HELPER.createInjectedBlock("crimson_nylium", Blocks.field_196661_l.func_199767_j(), () -> new NyliumBlock(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151655_K).func_200943_b(0.4F).func_200944_c()), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> WARPED_NYLIUM = HELPER.createInjectedBlock("warped_nylium", Blocks.field_196661_l.func_199767_j(), () -> new NyliumBlock(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151655_K).func_200943_b(0.4F).func_200944_c()), ItemGroup.field_78030_b);
    
    /**
     * The planks' property chain adds a SoundType on top of the usual wood chain; the stairs
     * further down read the default state of these planks, so their registration must come first.
     */
    public static final RegistryObject<Block> CRIMSON_PLANKS = HELPER.createBlock("crimson_planks", () -> new PlanksBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193571_W).func_200948_a(2.0F, 3.0F).func_200947_a(SoundType.field_185848_a)),ItemGroup.field_78030_b);
    public static final RegistryObject<Block> WARPED_PLANKS = HELPER.createBlock("warped_planks", () -> new PlanksBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193570_V).func_200948_a(2.0F, 3.0F).func_200947_a(SoundType.field_185848_a)), ItemGroup.field_78030_b);
    
    /**
     * Uses its own vanilla source, Blocks.field_150365_q, for the injected value, unlike the
     * nylium pair, and a NetherOreBlock from the mod's update package.
     */
    public static final RegistryObject<Block> NETHER_GOLD_ORE = HELPER.createInjectedBlock("nether_gold_ore", Blocks.field_150365_q.func_199767_j(), () -> new NetherOreBlock(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151655_K).func_200943_b(3.0F)), ItemGroup.field_78030_b);

    /**
     * The stripped target is wrapped in its own lambda inside the construction supplier, so
     * neither building the stem nor declaring it here needs STRIPPED_CRIMSON_STEM, which is
     * declared two lines lower; get() only runs when StemBlock invokes that inner supplier.
     */
    public static final RegistryObject<Block> CRIMSON_STEM = HELPER.createBlock("crimson_stem", () -> new StemBlock(() -> NetherBlocks.STRIPPED_CRIMSON_STEM.get(), MaterialColor.field_193571_W, Block.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F)), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> WARPED_STEM = HELPER.createBlock("warped_stem", () -> new StemBlock(() -> NetherBlocks.STRIPPED_WARPED_STEM.get(), MaterialColor.field_193570_V, Block.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F)), ItemGroup.field_78030_b);
    /**
     * Stripped variants take no further block reference, so they can be built in any order
     * relative to their unstripped forms.
     */
    public static final RegistryObject<Block> STRIPPED_CRIMSON_STEM = HELPER.createBlock("stripped_crimson_stem", () -> new StrippedStemBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193571_W).func_200943_b(2.0F)), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> STRIPPED_WARPED_STEM = HELPER.createBlock("stripped_warped_stem", () -> new StrippedStemBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193570_V).func_200943_b(2.0F)), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> STRIPPED_CRIMSON_HYPHAE = HELPER.createBlock("stripped_crimson_hyphae", () -> new StrippedHyphaeBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193571_W).func_200943_b(2.0F)), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> STRIPPED_WARPED_HYPHAE = HELPER.createBlock("stripped_warped_hyphae", () -> new StrippedHyphaeBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193570_V).func_200943_b(2.0F)), ItemGroup.field_78030_b);
    /**
     * Here the stripped hyphae are declared above, but the reference is still passed as a
     * supplier, so HyphaeBlock resolves it only when it needs the block, not at construction.
     */
    public static final RegistryObject<Block> CRIMSON_HYPHAE = HELPER.createBlock("crimson_hyphae", () -> new HyphaeBlock(() -> STRIPPED_CRIMSON_HYPHAE.get(), Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193571_W).func_200943_b(2.0F)), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> WARPED_HYPHAE = HELPER.createBlock("warped_hyphae", () -> new HyphaeBlock(() -> STRIPPED_WARPED_HYPHAE.get(), Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193570_V).func_200943_b(2.0F)), ItemGroup.field_78030_b);

    /**
     * Both slabs share the wood Material and differ only in MaterialColor, crimson using
     * field_193571_W and warped field_193570_V, the same pairing kept by every crimson and warped
     * wood block here.
     */
    public static final RegistryObject<Block> CRIMSON_SLAB = HELPER.createBlock("crimson_slab", () -> new WoodSlabBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193571_W).func_200948_a(2.0F, 3.0F)), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> WARPED_SLAB = HELPER.createBlock("warped_slab", () -> new WoodSlabBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193570_V).func_200948_a(2.0F, 3.0F)), ItemGroup.field_78030_b);
    
    /**
     * Only this block and the two basalt blocks below set harvestTool; soul soil names the shovel
     * and sets a SoundType in the same chain.
     */
    public static final RegistryObject<Block> SOUL_SOIL = HELPER.createInjectedBlock("soul_soil", Blocks.field_150425_aM.func_199767_j(), () -> new SoulSoilBlock(Block.Properties.func_200949_a(Material.field_151578_c, MaterialColor.field_151650_B).harvestTool(ToolType.SHOVEL).func_200943_b(0.5F).func_200947_a(SoundType.field_185855_h)), ItemGroup.field_78030_b);
    /**
     * Passes the same vanilla source as soul soil to createInjectedBlock, while naming the pickaxe
     * as the harvest tool.
     */
    public static final RegistryObject<Block> BASALT = HELPER.createInjectedBlock("basalt", Blocks.field_150425_aM.func_199767_j(), () -> new BasaltBlock(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).harvestTool(ToolType.PICKAXE).func_200948_a(1.25F, 4.2F)), ItemGroup.field_78030_b);
    /**
     * Same class, source and property chain as BASALT; only the registry name separates the two.
     */
    public static final RegistryObject<Block> POLISHED_BASALT = HELPER.createInjectedBlock("polished_basalt", Blocks.field_150425_aM.func_199767_j(), () -> new BasaltBlock(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).harvestTool(ToolType.PICKAXE).func_200948_a(1.25F, 4.2F)), ItemGroup.field_78030_b);

    /**
     * A plain Block whose Properties come from func_200950_a on Blocks.field_196653_dH, the same
     * vanilla block that supplies the injected value, so both nether brick variants follow that
     * block.
     */
    public static final RegistryObject<Block> CRACKED_NETHER_BRICKS = HELPER.createInjectedBlock("cracked_nether_bricks", Blocks.field_196653_dH.func_199767_j(), () -> new Block(Block.Properties.func_200950_a(Blocks.field_196653_dH)), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> CHISELED_NETHER_BRICKS = HELPER.createInjectedBlock("chiseled_nether_bricks", Blocks.field_196653_dH.func_199767_j(), () -> new Block(Block.Properties.func_200950_a(Blocks.field_196653_dH)), ItemGroup.field_78030_b);
    
    /**
     * Unlike the blackstone stairs, the base state is read through CRIMSON_PLANKS.get() directly
     * when this supplier runs, so the planks must already be present in their RegistryObject at
     * that moment.
     */
    public static final RegistryObject<Block> CRIMSON_STAIRS = HELPER.createBlock("crimson_stairs", () -> new WoodStairsBlock(CRIMSON_PLANKS.get().func_176223_P(), Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193571_W).func_200948_a(2.0F, 3.0F)), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> WARPED_STAIRS = HELPER.createBlock("warped_stairs", () -> new WoodStairsBlock(WARPED_PLANKS.get().func_176223_P(), Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193570_V).func_200948_a(2.0F, 3.0F)), ItemGroup.field_78030_b);
    
    /**
     * Follows the same pattern as the cracked nether bricks: one vanilla block,
     * Blocks.field_150371_ca, supplies both the injected value and the Properties.
     */
    public static final RegistryObject<Block> QUARTZ_BRICKS = HELPER.createInjectedBlock("quartz_bricks", Blocks.field_150371_ca.func_199767_j(), () -> new Block(Block.Properties.func_200950_a(Blocks.field_150371_ca)), ItemGroup.field_78030_b);
    
    /**
     * Injected against Blocks.field_189878_dg, with a NetherWartBlock from the update package
     * rather than a vanilla class.
     */
    public static final RegistryObject<Block> WARPED_WART_BLOCK = HELPER.createInjectedBlock("warped_wart_block", Blocks.field_189878_dg.func_199767_j(), () -> new NetherWartBlock(Block.Properties.func_200949_a(Material.field_151577_b, MaterialColor.field_151679_y).func_200943_b(1.0F)), ItemGroup.field_78030_b);
    
    /**
     * Registered with createBlock, so no vanilla value is passed, unlike the injected blocks
     * above.
     */
    public static final RegistryObject<Block> NETHERITE_BLOCK = HELPER.createBlock("netherite_block", () -> new NetheriteBlock(Block.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151646_E).func_200948_a(50.0F, 1200.0F)), ItemGroup.field_78030_b);
    /**
     * Shares Material and colour with the netherite block but sets a lower first value in its pair
     * and adds a SoundType.
     */
    public static final RegistryObject<Block> ANCIENT_DEBRIS = HELPER.createBlock("ancient_debris", () -> new DebrisBlock(Block.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151646_E).func_200948_a(30.0F, 1200.0F).func_200947_a(SoundType.field_185852_e)), ItemGroup.field_78030_b);
    /**
     * Properties come from Blocks.field_150343_Z through func_200950_a instead of a hand-built
     * chain.
     */
    public static final RegistryObject<Block> CRYING_OBSIDIAN = HELPER.createBlock("crying_obsidian", () -> new CryingObsidianBlock(Block.Properties.func_200950_a(Blocks.field_150343_Z)), ItemGroup.field_78030_b);
    
    /**
     * Every blackstone variant below repeats this Material, colour and (1.5F, 6.0F) pair; each
     * builds its own Properties, so changing one line leaves the others unchanged.
     */
    public static final RegistryObject<Block> BLACKSTONE = HELPER.createBlock("blackstone", () -> new Block(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200948_a(1.5F, 6.0F)), ItemGroup.field_78030_b);
    /**
     * Declared as RegistryObject<SlabBlock> instead of Block, so callers get the slab type without
     * a cast; the helper's createBlock accepts the more specific supplier type.
     */
    public static final RegistryObject<SlabBlock> BLACKSTONE_SLAB = HELPER.createBlock("blackstone_slab", () -> new SlabBlock(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200948_a(1.5F, 6.0F)), ItemGroup.field_78030_b);
    /**
     * This StairsBlock constructor takes a Supplier of the base state, so BLACKSTONE is looked up
     * only when the stairs need it, not when this supplier builds the block.
     */
    public static final RegistryObject<Block> BLACKSTONE_STAIRS = HELPER.createBlock("blackstone_stairs", () -> new StairsBlock(() -> BLACKSTONE.get().func_176223_P(), Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200948_a(1.5F, 6.0F)), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> GILDED_BLACKSTONE = HELPER.createBlock("gilded_blackstone", () -> new Block(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200948_a(1.5F, 6.0F)), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> POLISHED_BLACKSTONE = HELPER.createBlock("polished_blackstone", () -> new Block(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200948_a(1.5F, 6.0F)), ItemGroup.field_78030_b);
    public static final RegistryObject<SlabBlock> POLISHED_BLACKSTONE_SLAB = HELPER.createBlock("polished_blackstone_slab", () -> new SlabBlock(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200948_a(1.5F, 6.0F)), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> POLISHED_BLACKSTONE_STAIRS = HELPER.createBlock("polished_blackstone_stairs", () -> new StairsBlock(() -> POLISHED_BLACKSTONE.get().func_176223_P(), Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200948_a(1.5F, 6.0F)), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> CHISELED_POLISHED_BLACKSTONE = HELPER.createBlock("chiseled_polished_blackstone", () -> new Block(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200948_a(1.5F, 6.0F)), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> CRACKED_POLISHED_BLACKSTONE_BRICKS = HELPER.createBlock("cracked_polished_blackstone_bricks", () -> new Block(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200948_a(1.5F, 6.0F)), ItemGroup.field_78030_b);
    public static final RegistryObject<SlabBlock> POLISHED_BLACKSTONE_BRICK_SLAB = HELPER.createBlock("polished_blackstone_brick_slab", () -> new SlabBlock(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200948_a(1.5F, 6.0F)), ItemGroup.field_78030_b);
    /**
     * Refers to POLISHED_BLACKSTONE_BRICKS, declared on the next line; it is legal because the
     * reference sits inside the state supplier and is qualified with the class name, and it is
     * only read after all fields are set.
     */
    public static final RegistryObject<Block> POLISHED_BLACKSTONE_BRICK_STAIRS = HELPER.createBlock("polished_blackstone_brick_stairs", () -> new StairsBlock(() -> NetherBlocks.POLISHED_BLACKSTONE_BRICKS.get().func_176223_P(), Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200948_a(1.5F, 6.0F)), ItemGroup.field_78030_b);
    public static final RegistryObject<Block> POLISHED_BLACKSTONE_BRICKS = HELPER.createBlock("polished_blackstone_bricks", () -> new Block(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200948_a(1.5F, 6.0F)), ItemGroup.field_78030_b);
    
    /**
     * The fungus receives a second supplier that pairs NetherFeatures.HUGE_FUNGUS with
     * HugeFungusConfig.CRIMSON_FUNGUS_CONFIG via func_225566_b_, so the feature registry is
     * consulted only when the fungus asks, not at block construction; this and the plants below
     * use ItemGroup field_78031_c.
     */
    public static final RegistryObject<Block> CRIMSON_FUNGUS = HELPER.createBlock("crimson_fungus", () -> new FungusBlock(Block.Properties.func_200950_a(Blocks.field_150349_c), () -> NetherFeatures.HUGE_FUNGUS.get().func_225566_b_(HugeFungusConfig.CRIMSON_FUNGUS_CONFIG)), ItemGroup.field_78031_c);
    /**
     * createBlockNoItem takes no ItemGroup, and the potted form has no item of its own;
     * FlowerPotBlock gets the fungus by calling get() at construction, so CRIMSON_FUNGUS must be
     * registered first.
     */
    public static final RegistryObject<Block> POTTED_CRIMSON_FUNGUS = HELPER.createBlockNoItem("potted_crimson_fungus", () -> new FlowerPotBlock(CRIMSON_FUNGUS.get(), Block.Properties.func_200950_a(Blocks.field_150457_bL)));
    /**
     * Identical to the crimson fungus except for WARPED_FUNGUS_CONFIG, which selects the warped
     * variant of the same huge fungus feature.
     */
    public static final RegistryObject<Block> WARPED_FUNGUS = HELPER.createBlock("warped_fungus", () -> new FungusBlock(Block.Properties.func_200950_a(Blocks.field_150349_c), () -> NetherFeatures.HUGE_FUNGUS.get().func_225566_b_(HugeFungusConfig.WARPED_FUNGUS_CONFIG)), ItemGroup.field_78031_c);
    public static final RegistryObject<Block> POTTED_WARPED_FUNGUS = HELPER.createBlockNoItem("potted_warped_fungus", () -> new FlowerPotBlock(WARPED_FUNGUS.get(), Block.Properties.func_200950_a(Blocks.field_150457_bL)));
    
    /**
     * Roots, like the fungi and sprouts, build their Properties from Blocks.field_150349_c, so
     * they follow that vanilla block.
     */
    public static final RegistryObject<Block> CRIMSON_ROOTS = HELPER.createBlock("crimson_roots", () -> new NetherRootsBlock(Block.Properties.func_200950_a(Blocks.field_150349_c)), ItemGroup.field_78031_c);
    /**
     * Same eager get() rule as the potted fungus: CRIMSON_ROOTS has to exist before this pot is
     * built.
     */
    public static final RegistryObject<Block> POTTED_CRIMSON_ROOTS = HELPER.createBlockNoItem("potted_crimson_roots", () -> new FlowerPotBlock(CRIMSON_ROOTS.get(), Block.Properties.func_200950_a(Blocks.field_150457_bL)));
    public static final RegistryObject<Block> WARPED_ROOTS = HELPER.createBlock("warped_roots", () -> new NetherRootsBlock(Block.Properties.func_200950_a(Blocks.field_150349_c)), ItemGroup.field_78031_c);
    public static final RegistryObject<Block> POTTED_WARPED_ROOTS = HELPER.createBlockNoItem("potted_warped_roots", () -> new FlowerPotBlock(WARPED_ROOTS.get(), Block.Properties.func_200950_a(Blocks.field_150457_bL)));
    
    /**
     * Sprouts have no potted counterpart here.
     */
    public static final RegistryObject<Block> NETHER_SPROUTS = HELPER.createBlock("nether_sprouts", () -> new NetherSproutsBlock(Block.Properties.func_200950_a(Blocks.field_150349_c)), ItemGroup.field_78031_c);
    /**
     * The top segment carries the item; its chain includes func_200944_c, which the plant segment
     * below omits, so the two segments are built with different Properties.
     */
    public static final RegistryObject<Block> WEEPING_VINES = HELPER.createBlock("weeping_vines", () -> new WeepingVinesTopBlock(Block.Properties.func_200949_a(Material.field_151585_k, MaterialColor.field_151655_K).func_200944_c().func_200942_a().func_200943_b(0.0F)), ItemGroup.field_78031_c);
    /**
     * The cast holds because WEEPING_VINES' supplier always builds a WeepingVinesTopBlock; the
     * plant segment gets its top directly through get(), so the top must be registered first.
     */
    public static final RegistryObject<Block> WEEPING_VINES_PLANT = HELPER.createBlockNoItem("weeping_vines_plant", () -> new WeepingVinesBlock((WeepingVinesTopBlock) WEEPING_VINES.get(), Block.Properties.func_200949_a(Material.field_151585_k, MaterialColor.field_151655_K).func_200942_a().func_200943_b(0.0F)));
    /**
     * Mirrors the weeping vines, with MaterialColor field_151679_y in place of field_151655_K.
     */
    public static final RegistryObject<Block> TWISTING_VINES = HELPER.createBlock("twisting_vines", () -> new TwistingVinesTopBlock(Block.Properties.func_200949_a(Material.field_151585_k, MaterialColor.field_151679_y).func_200944_c().func_200942_a().func_200943_b(0.0F)), ItemGroup.field_78031_c);
    /**
     * Same cast and ordering rule as WEEPING_VINES_PLANT, against TWISTING_VINES.
     */
    public static final RegistryObject<Block> TWISTING_VINES_PLANT = HELPER.createBlockNoItem("twisting_vines_plant", () -> new TwistingVinesBlock((TwistingVinesTopBlock) TWISTING_VINES.get(), Block.Properties.func_200949_a(Material.field_151585_k, MaterialColor.field_151679_y).func_200942_a().func_200943_b(0.0F)));
    
    /**
     * Fences use the same (2.0F, 3.0F) wood pair as the planks, slabs and stairs.
     */
    public static final RegistryObject<Block> CRIMSON_FENCE = HELPER.createBlock("crimson_fence", () -> new WoodFenceBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193571_W).func_200948_a(2.0F, 3.0F)), ItemGroup.field_78031_c);
    public static final RegistryObject<Block> WARPED_FENCE = HELPER.createBlock("warped_fence", () -> new WoodFenceBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193570_V).func_200948_a(2.0F, 3.0F)), ItemGroup.field_78031_c);
    
    /**
     * createWallOrFloorBlock pairs the floor torch with a supplier for its wall form;
     * WALL_SOUL_TORCH is declared on the next line, which only works because the reference stays
     * inside the lambda.
     */
    public static final RegistryObject<Block> SOUL_TORCH = HELPER.createWallOrFloorBlock("soul_torch", () -> new SoulTorchBlock(Block.Properties.func_200950_a(Blocks.field_150478_aa).func_200951_a(10)), () -> NetherBlocks.WALL_SOUL_TORCH.get(), ItemGroup.field_78031_c);
    /**
     * Registered without an item; both torch forms copy their Properties from
     * Blocks.field_150478_aa and apply the same func_200951_a(10) afterwards.
     */
    public static final RegistryObject<Block> WALL_SOUL_TORCH = HELPER.createBlockNoItem("wall_soul_torch", () -> new WallSoulTorchBlock(Block.Properties.func_200950_a(Blocks.field_150478_aa).func_200951_a(10)));
    
    /**
     * The chain block uses its own Material and colour rather than the stone or wood chains around
     * it.
     */
    public static final RegistryObject<Block> CHAIN = HELPER.createBlock("chain", () -> new ChainBlock(Block.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151660_b).func_200948_a(5.0F, 6.0F)), ItemGroup.field_78031_c);
    
    /**
     * Typed as RegistryObject<NetherWallBlock> so callers receive the wall class directly; all
     * three walls share the blackstone property chain.
     */
    public static final RegistryObject<NetherWallBlock> BLACKSTONE_WALL = HELPER.createBlock("blackstone_wall", () -> new NetherWallBlock(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200948_a(1.5F, 6.0F)), ItemGroup.field_78031_c);
    public static final RegistryObject<NetherWallBlock> POLISHED_BLACKSTONE_WALL = HELPER.createBlock("polished_blackstone_wall", () -> new NetherWallBlock(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200948_a(1.5F, 6.0F)), ItemGroup.field_78031_c);
    public static final RegistryObject<NetherWallBlock> POLISHED_BLACKSTONE_BRICK_WALL = HELPER.createBlock("polished_blackstone_brick_wall", () -> new NetherWallBlock(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200948_a(1.5F, 6.0F)), ItemGroup.field_78031_c);
    
    /**
     * createSignBlock returns one Pair of RegistryObjects per wood, the standing sign first and
     * the wall sign second; both signs pass MaterialColor field_151655_K.
     */
    public static final Pair<RegistryObject<AbnormalsStandingSignBlock>, RegistryObject<AbnormalsWallSignBlock>> CRIMSON_SIGN = HELPER.createSignBlock("crimson", MaterialColor.field_151655_K);
    public static final Pair<RegistryObject<AbnormalsStandingSignBlock>, RegistryObject<AbnormalsWallSignBlock>> WARPED_SIGN = HELPER.createSignBlock("warped", MaterialColor.field_151655_K);
    
    /**
     * Uses the vanilla LanternBlock class with Properties taken from Blocks.field_222432_lU, then
     * func_200951_a(10) on top.
     */
    public static final RegistryObject<Block> SOUL_LANTERN = HELPER.createBlock("soul_lantern", () -> new LanternBlock(Block.Properties.func_200950_a(Blocks.field_222432_lU).func_200951_a(10)), ItemGroup.field_78031_c);
    /**
     * SoulCampfireBlock receives the int 2 ahead of its Properties, which come from
     * Blocks.field_222433_lV plus func_200951_a(10).
     */
    public static final RegistryObject<Block> SOUL_CAMPFIRE = HELPER.createBlock("soul_campfire", () -> new SoulCampfireBlock(2, Block.Properties.func_200950_a(Blocks.field_222433_lV).func_200951_a(10)), ItemGroup.field_78031_c);
    /**
     * Passes 15 to func_200951_a, unlike the 10 used by the soul torch, lantern, campfire and
     * fire.
     */
    public static final RegistryObject<Block> SHROOMLIGHT = HELPER.createBlock("shroomlight", () -> new ShroomlightBlock(Block.Properties.func_200949_a(Material.field_151577_b, MaterialColor.field_151645_D).func_200943_b(1.0F).func_200951_a(15)), ItemGroup.field_78031_c);
    
    /**
     * Registered with createBlockNoItem, so no item or ItemGroup is set up for the anchor here,
     * despite its full property chain.
     */
    public static final RegistryObject<Block> RESPAWN_ANCHOR = HELPER.createBlockNoItem("respawn_anchor", () -> new RespawnAnchorBlock(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).harvestTool(ToolType.PICKAXE).func_200948_a(50.0F, 1200.0F).func_200951_a(15)));

    /**
     * The pressure plates, trapdoors, fence gates, buttons, doors and target from here down use
     * ItemGroup field_78028_d; Sensitivity.EVERYTHING lets any entity press the wooden plates.
     */
    public static final RegistryObject<Block> CRIMSON_PRESSURE_PLATE = HELPER.createBlock("crimson_pressure_plate", () -> new PressurePlateBlockBase(PressurePlateBlock.Sensitivity.EVERYTHING, Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193571_W).func_200943_b(0.5F)), ItemGroup.field_78028_d);
    public static final RegistryObject<Block> WARPED_PRESSURE_PLATE = HELPER.createBlock("warped_pressure_plate", () -> new PressurePlateBlockBase(PressurePlateBlock.Sensitivity.EVERYTHING, Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193570_V).func_200943_b(0.5F)), ItemGroup.field_78028_d);
    /**
     * Sensitivity.MOBS restricts the stone plate to living entities, unlike the wooden plates
     * above.
     */
    public static final RegistryObject<Block> POLISHED_BLACKSTONE_PRESSURE_PLATE = HELPER.createBlock("polished_blackstone_pressure_plate", () -> new PressurePlateBlockBase(PressurePlateBlock.Sensitivity.MOBS, Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200943_b(0.5F)), ItemGroup.field_78028_d);
    /**
     * Trapdoors and doors are the only blocks here whose chain ends with func_226896_b_, applied
     * after the (2.0F, 3.0F) pair.
     */
    public static final RegistryObject<Block> CRIMSON_TRAPDOOR = HELPER.createBlock("crimson_trapdoor", () -> new WoodTrapDoorBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193571_W).func_200948_a(2.0F, 3.0F).func_226896_b_()), ItemGroup.field_78028_d);
    public static final RegistryObject<Block> WARPED_TRAPDOOR = HELPER.createBlock("warped_trapdoor", () -> new WoodTrapDoorBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193570_V).func_200948_a(2.0F, 3.0F).func_226896_b_()), ItemGroup.field_78028_d);

    /**
     * Gates use the unmodified wood chain, like the fences they pair with.
     */
    public static final RegistryObject<Block> CRIMSON_FENCE_GATE = HELPER.createBlock("crimson_fence_gate", () -> new WoodFenceGateBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193571_W).func_200948_a(2.0F, 3.0F)), ItemGroup.field_78028_d);
    public static final RegistryObject<Block> WARPED_FENCE_GATE = HELPER.createBlock("warped_fence_gate", () -> new WoodFenceGateBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193570_V).func_200948_a(2.0F, 3.0F)), ItemGroup.field_78028_d);
    /**
     * Wooden buttons use WoodButtonBlockBase and a single value for func_200943_b instead of a
     * pair.
     */
    public static final RegistryObject<Block> CRIMSON_BUTTON = HELPER.createBlock("crimson_button", () -> new WoodButtonBlockBase(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193571_W).func_200943_b(0.5F)), ItemGroup.field_78028_d);
    public static final RegistryObject<Block> WARPED_BUTTON = HELPER.createBlock("warped_button", () -> new WoodButtonBlockBase(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193570_V).func_200943_b(0.5F)), ItemGroup.field_78028_d);
    /**
     * The stone button uses StoneButtonBlockBase, with the blackstone Material and colour.
     */
    public static final RegistryObject<Block> POLISHED_BLACKSTONE_BUTTON = HELPER.createBlock("polished_blackstone_button", () -> new StoneButtonBlockBase(Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200943_b(0.5F)), ItemGroup.field_78028_d);
    /**
     * Same chain as the trapdoors, including func_226896_b_.
     */
    public static final RegistryObject<Block> CRIMSON_DOOR = HELPER.createBlock("crimson_door", () -> new WoodDoorBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193571_W).func_200948_a(2.0F, 3.0F).func_226896_b_()), ItemGroup.field_78028_d);
    public static final RegistryObject<Block> WARPED_DOOR = HELPER.createBlock("warped_door", () -> new WoodDoorBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193570_V).func_200948_a(2.0F, 3.0F).func_226896_b_()), ItemGroup.field_78028_d);
    
    /**
     * Shares Material field_151577_b with the wart block and shroomlight, but sets its own colour
     * and SoundType.
     */
    public static final RegistryObject<Block> TARGET = HELPER.createBlock("target", () -> new TargetBlock(Block.Properties.func_200949_a(Material.field_151577_b, MaterialColor.field_151677_p).func_200943_b(0.5F).func_200947_a(SoundType.field_185850_c)), ItemGroup.field_78028_d);
    
    /**
     * No item is created for the fire; its Properties come from Blocks.field_150480_ab with
     * func_200951_a(10) applied afterwards.
     */
    public static final RegistryObject<Block> SOUL_FIRE = HELPER.createBlockNoItem("soul_fire", () -> new SoulFireBlock(Block.Properties.func_200950_a(Blocks.field_150480_ab).func_200951_a(10)));

    
}

// Stand-in for Minecraft 1.15.2: net.minecraft.item.Items, holding only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
    public static final Item field_221584_l = register("podzol", Blocks.field_196661_l, ItemGroup.field_78030_b);
    public static final Item field_151006_E;
    public static final Item field_151010_B;
    public static final Item field_151151_aj;
    public static final Item field_151141_av;
    public static final Item field_151112_aM;

    static {
        register("coal_ore", Blocks.field_150365_q, ItemGroup.field_78030_b);
        register("carved_pumpkin", Blocks.field_196625_cS, ItemGroup.field_78030_b);
        register("netherrack", Blocks.field_150424_aL, ItemGroup.field_78030_b);
        register("soul_sand", Blocks.field_150425_aM, ItemGroup.field_78030_b);
        register("glowstone", Blocks.field_150426_aN, ItemGroup.field_78030_b);
        register("nether_bricks", Blocks.field_196653_dH, ItemGroup.field_78030_b);
        register("quartz_block", Blocks.field_150371_ca, ItemGroup.field_78030_b);
        register("nether_wart_block", Blocks.field_189878_dg, ItemGroup.field_78030_b);
        register("smithing_table", Blocks.field_222429_lR, ItemGroup.field_78031_c);
        field_151006_E = register("golden_axe", new AxeItem(ItemTier.GOLD, 6.0F, -3.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
        field_151010_B = register("golden_sword", new SwordItem(ItemTier.GOLD, 3, -2.4F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
        // Golden boots, saddle and fishing rod are plain items here, unlike Minecraft's armor,
        // saddle and fishing rod classes.
        field_151151_aj = register("golden_boots", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
        field_151141_av = register("saddle", new Item(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78029_e)));
        field_151112_aM = register("fishing_rod", new Item(new Item.Properties().func_200918_c(64).func_200916_a(ItemGroup.field_78040_i)));
        register("gold_nugget", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
        // A plain item here, unlike Minecraft, where the flower pot is a block item that places
        // the block.
        register("flower_pot", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
        for (String piece : new String[]{"sword", "shovel", "pickaxe", "axe", "helmet", "chestplate", "leggings", "boots"}) {
            // Diamond pieces are plain items with 1561 uses and no tab, unlike Minecraft's tiered
            // tools and armor.
            register("diamond_" + piece, new Item(new Item.Properties().func_200918_c(1561)));
        }
    }

    private static Item register(String key, Block block, ItemGroup group) {
        return register(key, new BlockItem(block, new Item.Properties().func_200916_a(group)));
    }

    private static Item register(String key, Item item) {
        item.setRegistryName("minecraft", key);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}

/*
 * Block property presets for the mod's blocks, each built from a material and map color, then
 * given a harvest tool, strength and sound. The two-argument strength call sets hardness and blast
 * resistance separately, so the ancient debris preset gets hardness 30 and resistance 1200.
 */
package com.valranor.nether.core.registry;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraftforge.common.ToolType;

public class NetherProperties {

    //Blocks
    public static final Block.Properties ANCIENT_DEBRIS = Block.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151646_E)
            .harvestTool(ToolType.PICKAXE)
            .func_200948_a(30.0F, 1200.0F);
    /**
     * The one-argument strength call uses 3.0 as the hardness for this ore.
     */
    public static final Block.Properties NETHER_GOLD_ORE = Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151655_K)
            .harvestTool(ToolType.PICKAXE)
            .func_200943_b(3.0F)
            .func_200947_a(SoundType.field_185851_d);
    /**
     * Hardness 5 and resistance 6, with an extra builder step in the chain before the pickaxe
     * setting.
     */
    public static final Block.Properties CHAIN = Block.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151660_b)
            .func_226896_b_()
            .harvestTool(ToolType.PICKAXE)
            .func_200948_a(5.0F, 6.0F);
    /**
     * Same resistance of 1200 as the debris preset, but hardness 50, so it takes longer to break.
     */
    public static final Block.Properties NETHERITE_BLOCK = Block.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151646_E)
            .harvestTool(ToolType.PICKAXE)
            .func_200948_a(50.0F, 1200.0F);
    /**
     * This preset sets no harvest tool, so it only has hardness 0.5 and its sound type.
     */
    public static final Block.Properties TARGET = Block.Properties.func_200949_a(Material.field_151577_b, MaterialColor.field_151677_p)
            .func_200943_b(0.5F)
            .func_200947_a(SoundType.field_185850_c);
}

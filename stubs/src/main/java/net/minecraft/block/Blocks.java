// Stand-in for Minecraft 1.15.2: net.minecraft.block.Blocks, holding only what the mod calls.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    private static final Map<ResourceLocation, Block> VANILLA = new HashMap<>();
    public static final Block field_150350_a = register("air", new AirBlock(Block.Properties.func_200945_a(Material.field_151579_a).func_200942_a().func_222380_e()));
    /**
     * Each block is built from its material alone, so hardness, resistance and light level stay
     * zero and sound stays the default, whereas in Minecraft stone and obsidian carry their own
     * hardness and lava, glowstone, torches, lanterns and fire give off light.
     */
    public static final Block field_150348_b = register("stone", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196650_c = register("granite", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196654_e = register("diorite", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196656_g = register("andesite", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196661_l = register("podzol", new Block(Block.Properties.func_200945_a(Material.field_151578_c)));
    public static final Block field_150347_e = register("cobblestone", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_150355_j = register("water", new FlowingFluidBlock(Fluids.field_204546_a, Block.Properties.func_200945_a(Material.field_151586_h).func_200942_a().func_222380_e()));
    public static final Block field_150353_l = register("lava", new FlowingFluidBlock(Fluids.field_204547_b, Block.Properties.func_200945_a(Material.field_151587_i).func_200942_a().func_200944_c().func_222380_e()));
    public static final Block field_150351_n = register("gravel", new Block(Block.Properties.func_200945_a(Material.field_151595_p)));
    public static final Block field_150365_q = register("coal_ore", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_150343_Z = register("obsidian", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_150478_aa = register("torch", new TorchBlock(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a()));
    public static final Block field_150480_ab = register("fire", new FireBlock(Block.Properties.func_200945_a(Material.field_151581_o).func_200942_a().func_222380_e()));
    public static final Block field_150424_aL = register("netherrack", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_150425_aM = register("soul_sand", new Block(Block.Properties.func_200945_a(Material.field_151595_p)));
    public static final Block field_150426_aN = register("glowstone", new Block(Block.Properties.func_200945_a(Material.field_151592_s)));
    public static final Block field_150427_aO = register("nether_portal", new NetherPortalBlock(Block.Properties.func_200945_a(Material.field_151567_E).func_200942_a().func_222380_e()));
    public static final Block field_196625_cS = register("carved_pumpkin", new Block(Block.Properties.func_200945_a(Material.field_151572_C)));
    public static final Block field_196653_dH = register("nether_bricks", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_150457_bL = register("flower_pot", new FlowerPotBlock(field_150350_a, Block.Properties.func_200945_a(Material.field_151594_q).func_226896_b_()));
    public static final Block field_150371_ca = register("quartz_block", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_150407_cf = register("hay_block", new RotatedPillarBlock(Block.Properties.func_200945_a(Material.field_151577_b)));
    public static final Block field_196766_fg = register("nether_quartz_ore", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_189878_dg = register("nether_wart_block", new Block(Block.Properties.func_200945_a(Material.field_151577_b)));
    public static final Block field_189880_di = register("bone_block", new RotatedPillarBlock(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_196814_hQ = register("magma_block", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_205164_gk = register("blue_ice", new Block(Block.Properties.func_200945_a(Material.field_151598_x)));
    public static final Block field_222429_lR = register("smithing_table", new SmithingTableBlock(Block.Properties.func_200945_a(Material.field_151575_d)));
    public static final Block field_222432_lU = register("lantern", new LanternBlock(Block.Properties.func_200945_a(Material.field_151573_f).func_226896_b_()));
    public static final Block field_222433_lV = register("campfire", new CampfireBlock(Block.Properties.func_200945_a(Material.field_151575_d).func_226896_b_()));
    public static final Block field_150349_c = register("grass", new BushBlock(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a()));

    private static Block register(String name, Block block) {
        block.setRegistryName("minecraft:" + name);
        VANILLA.put(block.getRegistryName(), block);
        return block;
    }

    static Block byName(ResourceLocation name) {
        Block block = ForgeRegistries.BLOCKS.containsKey(name) ? ForgeRegistries.BLOCKS.getValue(name) : VANILLA.get(name);
        return block != null ? block : field_150350_a;
    }
}

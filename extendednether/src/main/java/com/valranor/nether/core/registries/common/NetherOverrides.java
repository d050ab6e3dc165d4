/*
 * Replaces vanilla blocks and items by registering new objects under the minecraft namespace with
 * the vanilla names. As a result, lava, the nether wart block, five hoes, flint and steel and the
 * saddle resolve to this mod's classes. registerOverrides queues every supplier and then attaches
 * both registers to the mod event bus.
 */
package com.valranor.nether.core.registries.common;

import com.valranor.nether.common.block.update.NetherWartBlock;
import com.valranor.nether.common.block.update.UpdatedFlowingFluidBlock;
import com.valranor.nether.common.item.updated.NetherFlintAndSteel;
import com.valranor.nether.common.item.updated.NetherHoeItem;
import com.valranor.nether.common.item.updated.UpdatedSaddleItem;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemTier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class NetherOverrides {
    /**
     * The minecraft namespace makes each key an existing vanilla id, so "lava" becomes
     * minecraft:lava and overrides that entry instead of adding a new one.
     */
    public static final DeferredRegister<Block> BLOCK_OVERRIDES = new DeferredRegister<>(ForgeRegistries.BLOCKS, "minecraft");
    public static final DeferredRegister<Item> ITEM_OVERRIDES = new DeferredRegister<>(ForgeRegistries.ITEMS, "minecraft");

    public static void registerOverrides(IEventBus modEventBus) {
        BLOCK_OVERRIDES.register("lava", () -> new UpdatedFlowingFluidBlock(Fluids.field_204547_b, Block.Properties.func_200945_a(Material.field_151587_i).func_200942_a().func_200944_c().func_200943_b(100.0F).func_200951_a(15).func_222380_e()));
        BLOCK_OVERRIDES.register("nether_wart_block", () -> new NetherWartBlock(Block.Properties.func_200949_a(Material.field_151577_b, MaterialColor.field_151645_D).func_200943_b(1.0F)));
        // The block is read from a Blocks field inside the supplier, so the lookup happens during
        // item registration, after blocks are registered, not when registerOverrides runs.
        ITEM_OVERRIDES.register("nether_wart_block", () -> new BlockItem(Blocks.field_189878_dg, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)));
        // Each vanilla hoe becomes a NetherHoeItem that keeps its ItemTier, while the two floats
        // vary: wood uses 0.0 and -3.0, diamond uses -3.0 and 0.0, and gold reuses the wooden
        // pair.
        ITEM_OVERRIDES.register("wooden_hoe", () -> new NetherHoeItem(ItemTier.WOOD, 0.0F, -3.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
        ITEM_OVERRIDES.register("stone_hoe", () -> new NetherHoeItem(ItemTier.STONE, -1.0F, -2.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
        ITEM_OVERRIDES.register("iron_hoe", () -> new NetherHoeItem(ItemTier.IRON, -2.0F, -1.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
        ITEM_OVERRIDES.register("diamond_hoe", () -> new NetherHoeItem(ItemTier.DIAMOND, -3.0F, 0.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
        ITEM_OVERRIDES.register("golden_hoe", () -> new NetherHoeItem(ItemTier.GOLD, 0.0F, -3.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
        ITEM_OVERRIDES.register("flint_and_steel", () -> new NetherFlintAndSteel(new Item.Properties().func_200918_c(64).func_200916_a(ItemGroup.field_78040_i)));
        ITEM_OVERRIDES.register("saddle", () -> new UpdatedSaddleItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78029_e)));

        // Attaching after the register calls above means every override is already queued when the
        // registry event collects entries.
        BLOCK_OVERRIDES.register(modEventBus);
        ITEM_OVERRIDES.register(modEventBus);
    }
}

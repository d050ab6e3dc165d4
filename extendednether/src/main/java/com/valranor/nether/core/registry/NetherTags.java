/*
 * Holds block and item tag references in the extendednether namespace. Each is a wrapper that
 * looks up its members by id in the loaded tag data, so data files, not this code, decide what
 * each tag contains.
 */
package com.valranor.nether.core.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.Tag;
import net.minecraft.util.ResourceLocation;

public class NetherTags {
    public static class Blocks {
        public static final Tag<Block> STRIDER_WARM_BLOCKS = createTag("strider_warm_blocks");
        public static final Tag<Block> SOUL_FIRE_BASE_BLOCKS = createTag("soul_fire_base_blocks");
        public static final Tag<Block> NYLIUM = createTag("nylium");
        public static final Tag<Block> NETHERRACK = createTag("netherrack");

        private static Tag<Block> createTag(String name) {
            return new BlockTags.Wrapper(new ResourceLocation("extendednether", name));
        }
    }

    public static class Items {
        /**
         * It has the same name as the block tag, but as an item wrapper it reads the item tag
         * extendednether:soul_fire_base_blocks, a list separate from the block one.
         */
        public static final Tag<Item> SOUL_FIRE_BASE_BLOCKS = createTag("soul_fire_base_blocks");
        public static final Tag<Item> STONE_TOOL_MATERIALS = createTag("stone_tool_materials");

        private static Tag<Item> createTag(String name) {
            return new ItemTags.Wrapper(new ResourceLocation("extendednether", name));
        }
    }
}

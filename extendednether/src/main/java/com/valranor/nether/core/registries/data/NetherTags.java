/*
 * Declares named item and block tag references in the extendednether namespace, built through two
 * small factory methods. The wrappers hold only an id, and a tag's members come from whatever tag
 * data the game loads under that id.
 */
package com.valranor.nether.core.registries.data;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.Tag;
import net.minecraft.util.ResourceLocation;

public class NetherTags {
    public static class Items {
        public static final Tag<Item> PIGLIN_LOVED = createTag("piglin_loved");
        /**
         * Its path matches the block tag of the same name, but item and block tags live in
         * separate collections, so the two are distinct tags. PIGLIN_REPELLENTS is shared the same
         * way.
         */
        public static final Tag<Item> SOUL_FIRE_BASE_BLOCKS = createTag("soul_fire_base_blocks");
        public static final Tag<Item> STONE_TOOL_MATERIALS = createTag("stone_tool_materials");
        public static final Tag<Item> STONE_CRAFTING_MATERIALS = createTag("stone_crafting_materials");
        public static final Tag<Item> PIGLIN_REPELLENTS = createTag("piglin_repellents");
        public static final Tag<Item> GOLD_ORES = createTag("gold_ores");
        public static final Tag<Item> FIRE_RESISTANT = createTag("fire_resistant");

        /**
         * The namespace is fixed, so a name such as "piglin_loved" becomes the id
         * extendednether:piglin_loved.
         */
        private static Tag<Item> createTag(String name) {
            return new ItemTags.Wrapper(new ResourceLocation("extendednether", name));
        }
    }

    public static class Blocks {
        public static final Tag<Block> STRIDER_WARM_BLOCKS = createTag("strider_warm_blocks");
        public static final Tag<Block> SOUL_FIRE_BASE_BLOCKS = createTag("soul_fire_base_blocks");
        public static final Tag<Block> NYLIUM = createTag("nylium");
        public static final Tag<Block> WALL_POST_OVERRIDE = createTag("wall_post_override");
        public static final Tag<Block> HOGLIN_REPELLENTS = createTag("hoglin_repellents");
        public static final Tag<Block> NETHERRACK = createTag("netherrack");
        public static final Tag<Block> PIGLIN_REPELLENTS = createTag("piglin_repellents");
        public static final Tag<Block> PREVENT_MOB_SPAWNING_INSIDE = createTag("prevent_mob_spawning_inside");

        /**
         * This mirrors the item factory, with BlockTags.Wrapper in place of ItemTags.Wrapper. For
         * example, "nylium" becomes the block tag extendednether:nylium.
         */
        private static Tag<Block> createTag(String name) {
            return new BlockTags.Wrapper(new ResourceLocation("extendednether", name));
        }
    }
}

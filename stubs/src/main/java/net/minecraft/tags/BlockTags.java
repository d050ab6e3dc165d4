// Stand-in for Minecraft 1.15.2: net.minecraft.tags.BlockTags, holding only what the mod calls.
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class BlockTags {
    public static class Wrapper extends Tag<Block> {
        public Wrapper(ResourceLocation id) {
            super(id, "blocks");
        }
    }
}

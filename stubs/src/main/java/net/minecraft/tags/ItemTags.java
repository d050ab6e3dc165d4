// Stand-in for Minecraft 1.15.2: net.minecraft.tags.ItemTags, holding only what the mod calls.
package net.minecraft.tags;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ItemTags {
    public static class Wrapper extends Tag<Item> {
        public Wrapper(ResourceLocation id) {
            super(id, "items");
        }
    }
}

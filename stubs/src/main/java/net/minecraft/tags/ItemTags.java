// Stand-in for Minecraft 1.15.2: net.minecraft.tags.ItemTags, holding only what the mod calls.
package net.minecraft.tags;

public class ItemTags {
    public static class Wrapper {
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.item.BlockItem, holding only what the mod calls.
package net.minecraft.item;

public class BlockItem {
}

// Stand-in for Minecraft 1.15.2: net.minecraft.item.ShovelItem, holding only what the mod calls.
package net.minecraft.item;

public class ShovelItem {
}

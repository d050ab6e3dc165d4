// Stand-in for Minecraft 1.15.2: net.minecraft.client.renderer.color.IItemColor, holding only what the mod calls.
package net.minecraft.client.renderer.color;

import net.minecraft.item.ItemStack;

@FunctionalInterface
public interface IItemColor {
    int func_187057_a(ItemStack stack, int tintIndex);
}

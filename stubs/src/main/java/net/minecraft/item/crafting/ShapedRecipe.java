// Stand-in for Minecraft 1.15.2: net.minecraft.item.crafting.ShapedRecipe, holding only what the mod calls.
package net.minecraft.item.crafting;

public class ShapedRecipe {
}

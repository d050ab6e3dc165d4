// Stand-in for Minecraft 1.15.2: net.minecraft.item.crafting.CampfireCookingRecipe, holding only what the mod calls.
package net.minecraft.item.crafting;

public class CampfireCookingRecipe {
}

// Stand-in for Minecraft 1.15.2: net.minecraft.item.crafting.IRecipe, holding only what the mod calls.
package net.minecraft.item.crafting;

public interface IRecipe<T> {
}

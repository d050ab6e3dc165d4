// Stand-in for Minecraft 1.15.2: net.minecraft.item.crafting.IRecipeType, holding only what the mod calls.
package net.minecraft.item.crafting;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public interface IRecipeType<T extends IRecipe<?>> {
    IRecipeType<CampfireCookingRecipe> field_222153_e = func_222147_a("campfire_cooking");

    static <T extends IRecipe<?>> IRecipeType<T> func_222147_a(final String key) {
        return Registry.func_218322_a(Registry.field_218367_H, new ResourceLocation(key), new IRecipeType<T>() {
            @Override
            public String toString() {
                return key;
            }
        });
    }
}

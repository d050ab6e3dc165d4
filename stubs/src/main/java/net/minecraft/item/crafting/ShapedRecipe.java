// Stand-in for Minecraft 1.15.2: net.minecraft.item.crafting.ShapedRecipe, holding only what the mod calls.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe {
    public static ItemStack func_199798_a(JsonObject json) {
        String s = JSONUtils.func_151200_h(json, "item");
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(s));
        if (item == null) {
            throw new JsonSyntaxException("Unknown item '" + s + "'");
        }
        if (json.has("data")) {
            throw new JsonSyntaxException("Disallowed data tag found");
        }
        return new ItemStack(item, JSONUtils.func_151208_a(json, "count", 1));
    }
}

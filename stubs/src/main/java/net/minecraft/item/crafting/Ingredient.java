// Stand-in for Minecraft 1.15.2: net.minecraft.item.crafting.Ingredient, holding only what the mod calls.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.Tag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient(new ArrayList<>(), new ArrayList<>());
    private final List<ItemStack> stacks;
    private final List<Tag<Item>> tags;

    protected Ingredient(List<ItemStack> stacksIn, List<Tag<Item>> tagsIn) {
        this.stacks = stacksIn;
        this.tags = tagsIn;
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (this.func_203189_d()) {
            return stack.func_190926_b();
        }
        for (ItemStack itemstack : this.stacks) {
            if (itemstack.func_77973_b() == stack.func_77973_b()) {
                return true;
            }
        }
        for (Tag<Item> tag : this.tags) {
            if (!stack.func_190926_b() && stack.func_77973_b().func_206844_a(tag)) {
                return true;
            }
        }
        return false;
    }

    public boolean func_203189_d() {
        return this.stacks.isEmpty() && this.tags.isEmpty();
    }

    public ItemStack[] func_193365_a() {
        // Lists only explicit stacks, unlike Minecraft, which also lists the items of each tag.
        return this.stacks.toArray(new ItemStack[0]);
    }

    public void func_199564_a(PacketBuffer buffer) {
        // Tags are not written here, unlike Minecraft, which sends tag items as stacks, so a
        // tag-only ingredient reads back as one that matches only empty stacks.
        buffer.func_150787_b(this.stacks.size());
        for (ItemStack stack : this.stacks) {
            buffer.func_150788_a(stack);
        }
    }

    public static Ingredient func_199566_b(PacketBuffer buffer) {
        int i = buffer.func_150792_a();
        List<ItemStack> list = new ArrayList<>();
        for (int j = 0; j < i; ++j) {
            list.add(buffer.func_150791_c());
        }
        return new Ingredient(list, new ArrayList<>());
    }

    public static Ingredient func_199804_a(IItemProvider... itemsIn) {
        List<ItemStack> list = new ArrayList<>();
        for (IItemProvider item : itemsIn) {
            list.add(new ItemStack(item));
        }
        return new Ingredient(list, new ArrayList<>());
    }

    public static Ingredient func_199805_a(Tag<Item> tagIn) {
        List<Tag<Item>> list = new ArrayList<>();
        list.add(tagIn);
        return new Ingredient(new ArrayList<>(), list);
    }

    public static Ingredient func_199802_a(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            throw new JsonSyntaxException("Item cannot be null");
        }
        List<ItemStack> stacks = new ArrayList<>();
        List<Tag<Item>> tags = new ArrayList<>();
        if (json.isJsonObject()) {
            readEntry(json.getAsJsonObject(), stacks, tags);
        } else if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            if (array.size() == 0) {
                throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            }
            for (JsonElement element : array) {
                // A non-object element throws Gson's IllegalStateException here, where Minecraft
                // throws JsonSyntaxException.
                readEntry(element.getAsJsonObject(), stacks, tags);
            }
        } else {
            throw new JsonSyntaxException("Expected item to be object or array of objects");
        }
        return new Ingredient(stacks, tags);
    }

    private static void readEntry(JsonObject json, List<ItemStack> stacks, List<Tag<Item>> tags) {
        if (json.has("item") && json.has("tag")) {
            throw new JsonParseException("An ingredient entry is either a tag or an item, not both");
        } else if (json.has("item")) {
            ResourceLocation id = new ResourceLocation(JSONUtils.func_151200_h(json, "item"));
            Item item = ForgeRegistries.ITEMS.getValue(id);
            if (item == null) {
                throw new JsonSyntaxException("Unknown item '" + id + "'");
            }
            stacks.add(new ItemStack(item));
        } else if (json.has("tag")) {
            // Any tag id is accepted here, unlike Minecraft, which throws for an unknown item tag.
            tags.add(new ItemTags.Wrapper(new ResourceLocation(JSONUtils.func_151200_h(json, "tag"))));
        } else {
            throw new JsonParseException("An ingredient entry needs either a tag or an item");
        }
    }
}

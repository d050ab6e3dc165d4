/*
 * Defines a two-input recipe. One ingredient is checked against inventory index 0 and the other
 * against index 1, and a match produces a fixed result stack that takes on the index-0 stack's tag
 * compound. The nested serializer builds instances from the JSON keys "base", "addition" and
 * "result". It also writes and reads the same three values over the network in a fixed order. Each
 * recipe reports its serializer from NetherContainerRecipes and the SMITHING type, which tie it to
 * the registries that load it and look it up.
 */
package com.valranor.nether.common.recipes;

import com.valranor.nether.core.registries.data.NetherContainerRecipes;
import com.google.gson.JsonObject;

import net.minecraft.block.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class SmithingRecipe implements IRecipe<IInventory> {
    private final Ingredient base;
    private final Ingredient addition;
    private final ItemStack result;
    private final ResourceLocation id;

    /**
     * A single type object shared by every instance; func_222127_g returns it, so any lookup of
     * recipes by type groups all of these together under the name "smithing".
     */
    public static final IRecipeType<SmithingRecipe> SMITHING = IRecipeType.func_222147_a("smithing");

    public SmithingRecipe(ResourceLocation id, Ingredient base, Ingredient addition, ItemStack result) {
        this.id = id;
        this.base = base;
        this.addition = addition;
        this.result = result;
    }

    @Override
    public boolean func_77569_a(IInventory inv, World worldIn) {
        // Both ingredients must match in fixed positions, so an addition placed at index 0 and a
        // base at index 1 does not match.
        return this.base.test(inv.func_70301_a(0)) && this.addition.test(inv.func_70301_a(1));
    }

    @Override
    public ItemStack func_77572_b(IInventory inv) {
        ItemStack output = this.result.func_77946_l();

        // When the base stack carries a tag compound, the output is given one built from it, so
        // data on the base passes on to the result; with no tag the output is left as built above.
        CompoundNBT nbt = inv.func_70301_a(0).func_77978_p();
        if (nbt != null) {
            output.func_77982_d(nbt.func_74737_b());
        }

        return output;
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        // Only the total slot count matters: a 1x2 or 2x1 grid gives 2 and passes, while a 1x1
        // grid gives 1 and fails.
        return width * height >= 2;
    }

    @Override
    public ItemStack func_77571_b() {
        return this.result;
    }

    /**
     * Tests only the addition ingredient and ignores the base.
     */
    public boolean isAddition(ItemStack stack) {
        return this.addition.test(stack);
    }

    @Override
    public ItemStack func_222128_h() {
        return new ItemStack(Blocks.field_222429_lR);
    }

    @Override
    public ResourceLocation func_199560_c() {
        return this.id;
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return NetherContainerRecipes.SMITHING.get();
    }

    @Override
    public IRecipeType<?> func_222127_g() {
        return SMITHING;
    }

    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<SmithingRecipe> {
        @Override
        public SmithingRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
            Ingredient base = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "base"));
            Ingredient addition = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "addition"));
            // All three keys are read as JSON objects, and the result uses the shaped-recipe item
            // reader.
            ItemStack result = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "result"));
            return new SmithingRecipe(recipeId, base, addition, result);
        }

        @Override
        public SmithingRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
            // Reads base, addition and result in the same order that func_199427_a_ writes them;
            // changing one order without the other misreads the packet.
            Ingredient base = Ingredient.func_199566_b(buffer);
            Ingredient addition = Ingredient.func_199566_b(buffer);
            ItemStack result = buffer.func_150791_c();
            return new SmithingRecipe(recipeId, base, addition, result);
        }

        @Override
        public void func_199427_a_(PacketBuffer buffer, SmithingRecipe recipe) {
            recipe.base.func_199564_a(buffer);
            recipe.addition.func_199564_a(buffer);
            buffer.func_150788_a(recipe.result);
        }
    }
}

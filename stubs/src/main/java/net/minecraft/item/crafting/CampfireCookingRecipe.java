// Stand-in for Minecraft 1.15.2: net.minecraft.item.crafting.CampfireCookingRecipe, holding only what the mod calls.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Has no icon override, so it gets the empty stack, while Minecraft's campfire recipe shows a
 * campfire.
 */
public class CampfireCookingRecipe implements IRecipe<IInventory> {
    private final ResourceLocation id;
    private final Ingredient ingredient;
    private final ItemStack result;
    private final int cookTime;

    public CampfireCookingRecipe(ResourceLocation idIn, Ingredient ingredientIn, ItemStack resultIn, int cookTimeIn) {
        this.id = idIn;
        this.ingredient = ingredientIn;
        this.result = resultIn;
        this.cookTime = cookTimeIn;
    }

    @Override
    public boolean func_77569_a(IInventory inv, World worldIn) {
        return this.ingredient.test(inv.func_70301_a(0));
    }

    @Override
    public ItemStack func_77572_b(IInventory inv) {
        return this.result.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return true;
    }

    @Override
    public ItemStack func_77571_b() {
        return this.result;
    }

    public int func_222137_e() {
        return this.cookTime;
    }

    @Override
    public ResourceLocation func_199560_c() {
        return this.id;
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        // Null here, unlike Minecraft, which gives the campfire cooking serializer.
        return null;
    }

    @Override
    public IRecipeType<?> func_222127_g() {
        return IRecipeType.field_222153_e;
    }
}

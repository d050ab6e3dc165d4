// Stand-in for Minecraft 1.15.2: net.minecraft.tileentity.CampfireTileEntity, holding only what the mod calls.
package net.minecraft.tileentity;

import java.util.Optional;

import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CampfireCookingRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.NonNullList;

public class CampfireTileEntity extends TileEntity {
    private final NonNullList<ItemStack> field_213986_a = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    private final int[] field_213987_b = new int[4];
    private final int[] field_213988_c = new int[4];

    /**
     * The type passed up is null here, whereas the game's campfire entity is built with its
     * registered campfire type, so func_200662_C returns null for it.
     */
    public CampfireTileEntity() {
        super(null);
    }

    public NonNullList<ItemStack> func_213985_c() {
        return this.field_213986_a;
    }

    public Optional<CampfireCookingRecipe> func_213980_a(ItemStack itemStackIn) {
        for (ItemStack stack : this.field_213986_a) {
            if (stack.func_190926_b()) {
                return this.field_145850_b.func_199532_z().func_215371_a(IRecipeType.field_222153_e, new Inventory(itemStackIn), this.field_145850_b);
            }
        }
        return Optional.empty();
    }

    public boolean func_213984_a(ItemStack itemStackIn, int cookTime) {
        for (int i = 0; i < this.field_213986_a.size(); ++i) {
            if (this.field_213986_a.get(i).func_190926_b()) {
                this.field_213988_c[i] = cookTime;
                this.field_213987_b[i] = 0;
                this.field_213986_a.set(i, itemStackIn.func_77979_a(1));
                this.func_70296_d();
                return true;
            }
        }
        return false;
    }

    public void func_213986_d() {
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K) {
            InventoryHelper.func_219961_a(this.field_145850_b, this.field_174879_c, this.func_213985_c());
        }
        this.func_70296_d();
    }
}

package com.valranor.nether.common.container;

import com.valranor.nether.common.recipes.SmithingRecipe;
import com.valranor.nether.core.registries.data.NetherContainerRecipes;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.world.World;

/**
 * The smithing table: a base item in slot 0 and an addition in slot 1 are turned into the result
 * of the first matching extendednether:smithing recipe, which keeps the base item's tag.
 */
public class SmithingTableContainer extends AbstractRepairContainer {
    private final World world;
    @Nullable
    private SmithingRecipe recipe;

    /**
     * The client's copy, built by the container type's factory; it has no world position.
     */
    public SmithingTableContainer(int id, PlayerInventory playerInventory) {
        this(id, playerInventory, IWorldPosCallable.field_221489_a);
    }

    public SmithingTableContainer(int id, PlayerInventory playerInventory, IWorldPosCallable worldPosCallable) {
        super(NetherContainerRecipes.SMITHING_TABLE, id, playerInventory, worldPosCallable);
        // The world is taken from the player, so the client and server copies each use their own
        // world.
        this.world = playerInventory.field_70458_d.field_70170_p;
    }

    @Override
    protected boolean isValidBlock(BlockState state) {
        return state.func_177230_c() == Blocks.field_222429_lR;
    }

    /**
     * Only a result that the current inputs still make can be taken.
     */
    @Override
    protected boolean canTakeResult(PlayerEntity player, boolean hasStack) {
        // hasStack is ignored. The stored recipe is checked again against the inputs as they are
        // now.
        return this.recipe != null && this.recipe.func_77569_a(this.inputInventory, this.world);
    }

    /**
     * Taking the result uses up one base and one addition, then shows what is left makes.
     */
    @Override
    protected ItemStack onTakeResult(PlayerEntity player, ItemStack stack) {
        // This is the crafting hook for the taken stack, passing the whole stack count.
        stack.func_77980_a(player.field_70170_p, player, stack.func_190916_E());
        this.consumeInput(0);
        this.consumeInput(1);
        this.updateRepairOutput();
        return stack;
    }

    private void consumeInput(int index) {
        ItemStack input = this.inputInventory.func_70301_a(index);
        // Writing the shrunk stack back marks the inputs dirty, which recomputes the result after
        // each consumeInput.
        input.func_190918_g(1);
        this.inputInventory.func_70299_a(index, input);
    }

    @Override
    public void updateRepairOutput() {
        // When several recipes match, the first one the recipe manager returns is the one used.
        List<SmithingRecipe> matches = this.world.func_199532_z().func_215370_b(SmithingRecipe.SMITHING, this.inputInventory, this.world);
        if (matches.isEmpty()) {
            this.recipe = null;
            this.resultInventory.func_70299_a(0, ItemStack.field_190927_a);
        } else {
            this.recipe = matches.get(0);
            this.resultInventory.func_70299_a(0, this.recipe.func_77572_b(this.inputInventory));
        }
    }

    /**
     * A stack that some smithing recipe takes as its addition goes to slot 1 on shift-click.
     */
    @Override
    protected boolean isAddition(ItemStack stack) {
        // Every shift-click scans the whole recipe list.
        for (IRecipe<?> candidate : this.world.func_199532_z().func_199510_b()) {
            if (candidate instanceof SmithingRecipe && ((SmithingRecipe) candidate).isAddition(stack)) {
                return true;
            }
        }
        return false;
    }
}

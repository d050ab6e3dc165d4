/*
 * Replaces the smithing table's interaction so that using it opens a SmithingTableContainer.
 * func_220052_b supplies a named provider that builds the container for the player's window id and
 * inventory, bound to this world and position. func_225533_a_ passes the result of the state's
 * func_215699_b to the player.
 */
package com.valranor.nether.mixin.common.blocks;

import com.valranor.nether.common.container.SmithingTableContainer;

import net.minecraft.block.BlockState;
import net.minecraft.block.CraftingTableBlock;
import net.minecraft.block.SmithingTableBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(SmithingTableBlock.class)
public class SmithingTableBlockMixin extends CraftingTableBlock {
    /**
     * One shared title component, keyed container.upgrade, is reused by every provider.
     */
    private static final TranslationTextComponent SCREEN_TITLE = new TranslationTextComponent("container.upgrade");

    public SmithingTableBlockMixin(Properties properties) {
        super(properties);
    }

    public INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos) {
        return new SimpleNamedContainerProvider(
            (id, inventory, player) -> new SmithingTableContainer(id, inventory, IWorldPosCallable.func_221488_a(worldIn, pos)),
            SCREEN_TITLE
        );
    }

    @Overwrite(remap = true)
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is true the method only reports SUCCESS; the provider reaches the
        // player only in the other branch, which returns CONSUME.
        if (worldIn.field_72995_K) {
            return ActionResultType.SUCCESS;
        } else {
            player.func_213829_a(state.func_215699_b(worldIn, pos));
            return ActionResultType.CONSUME;
        }
    }
}

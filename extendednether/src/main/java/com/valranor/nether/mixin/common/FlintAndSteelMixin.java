/*
 * Replaces flint and steel's use-on-block logic. A campfire that func_219997_a accepts has
 * field_208190_q set to true in place. Any other click tries to put the state from
 * AbstractFireBlock.getState on the block next to the clicked face. Both branches play the same
 * sound with the player, write the block with flags 11 and return SUCCESS, while a failed fire
 * placement returns FAIL.
 */
package com.valranor.nether.mixin.common;

import com.valranor.nether.common.block.abstractblocks.AbstractFireBlock;
import com.valranor.nether.core.registries.common.NetherBlocks;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.FlintAndSteelItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(FlintAndSteelItem.class)
public class FlintAndSteelMixin extends Item {
    public FlintAndSteelMixin(Properties properties) {
        super(properties);
    }

    /**
     * @reason Soul Fire.
     */
    @Overwrite
    public ActionResultType func_195939_a(ItemUseContext context) {
        PlayerEntity playerentity = context.func_195999_j();
        IWorld iworld = context.func_195991_k();
        BlockPos blockpos = context.func_195995_a();
        BlockState blockstate = iworld.func_180495_p(blockpos);
        if (func_219997_a(blockstate)) {
            // The pitch is nextFloat() * 0.4 + 0.8, so a draw of 0.5 gives 1.0 and the range runs
            // from 0.8 up to 1.2.
            iworld.func_184133_a(playerentity, blockpos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
            iworld.func_180501_a(blockpos, blockstate.func_206870_a(BlockStateProperties.field_208190_q, true), 11);
            // In this branch durability is charged for any non-null player, and the callback
            // passed to func_222118_a calls func_213334_d with the hand from the context.
            if (playerentity != null) {
                context.func_195996_i().func_222118_a(1, playerentity, (player) -> {
                    player.func_213334_d(context.func_221531_n());
                });
            }

            return ActionResultType.SUCCESS;
        } else {
            BlockPos firePos = blockpos.func_177972_a(context.func_196000_l());
            if (AbstractFireBlock.canPlaceFire(iworld, firePos)) {
                iworld.func_184133_a(playerentity, firePos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
                BlockState fireState = AbstractFireBlock.getState(iworld, firePos);
                iworld.func_180501_a(firePos, fireState, 11);
                ItemStack itemstack = context.func_195996_i();
                // Unlike the campfire branch, both the criteria trigger and the durability charge
                // need a ServerPlayerEntity, so for any other player, or none, the fire is placed
                // without func_222118_a being called.
                if (playerentity instanceof ServerPlayerEntity) {
                    CriteriaTriggers.field_193137_x.func_193173_a((ServerPlayerEntity)playerentity, firePos, itemstack);
                    itemstack.func_222118_a(1, playerentity, (player) -> {
                        player.func_213334_d(context.func_221531_n());
                    });
                }

                return ActionResultType.SUCCESS;
            } else {
                return ActionResultType.FAIL;
            }
        }
    }

    /**
     * @reason Soul Campfire.
     */
    @Overwrite
    public static boolean func_219997_a(BlockState blockstate) {
        // This is true only for Blocks.field_222433_lV or the soul campfire with both
        // field_208198_y and field_208190_q false. A campfire whose field_208190_q is already true
        // fails here, so the click falls through to the fire branch on the adjacent block.
        return (blockstate.func_177230_c() == Blocks.field_222433_lV || blockstate.func_177230_c() == NetherBlocks.SOUL_CAMPFIRE.get()) && !blockstate.func_177229_b(BlockStateProperties.field_208198_y) && !blockstate.func_177229_b(BlockStateProperties.field_208190_q);
    }
}

/*
 * Replaces the fire charge's use-on-block logic. It can light Blocks.field_222433_lV or the soul
 * campfire in place, or put fire next to the clicked face using AbstractFireBlock, which picks the
 * fire state for that spot. On success in either case it plays the use sound, calls
 * func_190918_g(1) on the held stack and returns SUCCESS; anything else returns FAIL and changes
 * nothing.
 */
package com.valranor.nether.mixin.common;

import com.valranor.nether.common.block.abstractblocks.AbstractFireBlock;
import com.valranor.nether.core.registries.common.NetherBlocks;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CampfireBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.FireChargeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(FireChargeItem.class)
public class FireChargeItemMixin extends Item {
    public FireChargeItemMixin(Properties properties) {
        super(properties);
    }

    /**
     * @reason Soul Fire.
     */
    @Overwrite
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos blockpos = context.func_195995_a();
        BlockState blockstate = world.func_180495_p(blockpos);
        boolean lit = false;
        // A campfire click uses the clicked position itself; only other blocks shift one step
        // along the clicked face.
        if (blockstate.func_177230_c() == Blocks.field_222433_lV || blockstate.func_177230_c() == NetherBlocks.SOUL_CAMPFIRE.get()) {
            // Lighting only happens when both field_220101_b and field_220103_d are false;
            // otherwise lit stays false and FAIL is returned.
            if (!blockstate.func_177229_b(CampfireBlock.field_220101_b) && !blockstate.func_177229_b(CampfireBlock.field_220103_d)) {
                this.playUseSound(world, blockpos);
                world.func_175656_a(blockpos, blockstate.func_206870_a(CampfireBlock.field_220101_b, true));
                lit = true;
            }
        } else {
            blockpos = blockpos.func_177972_a(context.func_196000_l());
            // If canPlaceFire refuses the spot, no sound is played, no block is placed and the
            // stack is left untouched.
            if (AbstractFireBlock.canPlaceFire(world, blockpos)) {
                this.playUseSound(world, blockpos);
                world.func_175656_a(blockpos, AbstractFireBlock.getState(world, blockpos));
                lit = true;
            }
        }

        if (lit) {
            context.func_195996_i().func_190918_g(1);
            return ActionResultType.SUCCESS;
        } else {
            return ActionResultType.FAIL;
        }
    }

    private void playUseSound(World worldIn, BlockPos pos) {
        // With nextFloat draws in [0,1) the pitch falls between 0.8 and 1.2; for example, draws of
        // 0.9 and 0.4 give (0.5 * 0.2) + 1 = 1.1.
        worldIn.func_184133_a((PlayerEntity) null, pos, SoundEvents.field_187616_bj, SoundCategory.BLOCKS, 1.0F, (field_77697_d.nextFloat() - field_77697_d.nextFloat()) * 0.2F + 1.0F);
    }
}

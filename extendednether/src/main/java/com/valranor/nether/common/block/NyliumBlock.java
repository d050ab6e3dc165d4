/*
 * Growable ground block with its own sound type and a fixed slot in item group lists. The list
 * hook inserts it right after a given vanilla item. Growth is allowed only when the space above
 * passes func_196958_f, and the growth step calls NetherVegetationFeature.generate at the position
 * above, with configs chosen by which registered block this is.
 */
package com.valranor.nether.common.block;

import com.valranor.nether.common.world.feature.NetherBiomeFeatures;
import com.valranor.nether.common.world.feature.netherforest.NetherVegetationFeature;
import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registries.data.NetherSounds;
import com.teamabnormals.abnormals_core.core.utils.ItemStackUtils;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class NyliumBlock extends Block implements IGrowable {
   @Override
    public void func_149666_a(ItemGroup group, NonNullList<ItemStack> items) {
        // Nothing is added when the item isn't in this group. If Items.field_221584_l sits at,
        // say, index 4, the stack goes in at index 5 and later entries shift; if it is absent
        // (-1), the parent adds it the usual way.
        if (ItemStackUtils.isInGroup(this.func_199767_j(), group)) {
            int targetIndex = ItemStackUtils.findIndexOfItem(Items.field_221584_l, items);
            if (targetIndex != -1) {
                items.add(targetIndex + 1, new ItemStack(this));
            } else {
                super.func_149666_a(group, items);
            }
        }
    }

    public NyliumBlock(Properties properties) {
        super(properties);
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
    }

   public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
      // Answers true in every case; the check below is the one that can refuse growth.
      return true;
   }

   public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
      // Only the state directly above pos matters, tested with func_196958_f; isClient is not
      // consulted.
      return worldIn.func_180495_p(pos.func_177984_a()).func_196958_f();
   }

   /**
    * Bone meal spreads this nylium's forest plants over the nylium around it, the way the forest
    * vegetation feature does (within 2 blocks sideways and 0 up or down); warped nylium also gets
    * sprouts.
    */
   public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
      BlockPos above = pos.func_177984_a();
      // Identity check against the registered warped block: that block gets roots and then sprouts
      // around the same spot, while every other instance of this class gets crimson roots only.
      if (this == NetherBlocks.WARPED_NYLIUM.get()) {
         NetherVegetationFeature.generate(worldIn, rand, above, NetherBiomeFeatures.WARPED_ROOTS_CONFIG, 3, 1);
         NetherVegetationFeature.generate(worldIn, rand, above, NetherBiomeFeatures.NETHER_SPROUTS_CONFIG, 3, 1);
      } else {
         NetherVegetationFeature.generate(worldIn, rand, above, NetherBiomeFeatures.CRIMSON_ROOTS_CONFIG, 3, 1);
      }
   }

   @Override
   public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity) {
      return NetherSounds.NetherSoundTypes.NYLIUM;
   }
}

/*
 * A bush block for Nether roots with a fixed shape and extra soils it can be placed on. It gets a
 * random XZ offset and roots sounds.
 */
package com.valranor.nether.common.block;

import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registries.data.NetherSounds;
import com.valranor.nether.core.registries.data.NetherTags;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.BushBlock;
import net.minecraft.block.SoundType;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

public class NetherRootsBlock extends BushBlock {
    /**
     * One shared shape with corner values (2, 0, 2) and (14, 13, 14), inset on the sides and lower
     * than the top.
     */
    protected static final VoxelShape field_235572_a_ = Block.func_208617_a(2.0D, 0.0D, 2.0D, 14.0D, 13.0D, 14.0D);

    public NetherRootsBlock(Properties builder) {
        super(builder);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Returns that shape for every state and context, so it never changes with position or
        // viewer.
        return field_235572_a_;
    }

    @Override
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // Soul soil is matched only by its default state, using ==, so any other soul soil state
        // passes only if the parent check accepts it. Nylium blocks match by tag.
        return state.func_203425_a(NetherTags.Blocks.NYLIUM) || state == NetherBlocks.SOUL_SOIL.get().func_176223_P() || super.func_200014_a_(state, worldIn, pos);
    }

    @Override
    public OffsetType func_176218_Q() {
        // Every roots block is offset horizontally only, never vertically.
        return OffsetType.XZ;
    }

    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity) {
        return NetherSounds.NetherSoundTypes.ROOTS;
    }
}

package com.valranor.nether.common.block;

import com.valranor.nether.core.registries.data.NetherSounds;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

/**
 * Low ground cover that grows where the roots grow (nylium or soul soil) and is offset the same
 * way; only its shape and sound differ.
 */
public class NetherSproutsBlock extends NetherRootsBlock {
    /**
     * Box from 2 to 14 on both horizontal axes and only 3 high.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(2.0D, 0.0D, 2.0D, 14.0D, 3.0D, 14.0D);

    /**
     * Adds nothing to the roots constructor; every placement and survival rule comes from
     * NetherRootsBlock.
     */
    public NetherSproutsBlock(Properties properties) {
        super(properties);
    }

    /**
     * Ignores state, world and context, so every sprouts block reports the same low box.
     */
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    /**
     * Position and entity are ignored; every sprouts block uses the one sprouts sound type.
     */
    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity) {
        return NetherSounds.NetherSoundTypes.NETHER_SPROUTS;
    }
}

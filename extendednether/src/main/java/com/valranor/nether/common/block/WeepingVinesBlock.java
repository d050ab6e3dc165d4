/*
 * Body segment of a hanging vine whose lower end is the WeepingVinesTopBlock held in top.
 * func_176473_a and func_225535_a_ walk down through matching segments to that tip and hand growth
 * to it. func_196271_a turns a segment with no vine below into a new tip. Support always comes
 * from above.
 */
package com.valranor.nether.common.block;

import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registries.data.NetherSounds;

import java.util.Optional;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class WeepingVinesBlock extends Block implements IGrowable {
    public static final VoxelShape SHAPE = Block.func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 16.0D, 15.0D);

    /**
     * Tip block this body pairs with; it is used to find the chain's end, to grow, and to create
     * new tips.
     */
    private final WeepingVinesTopBlock top;

    public WeepingVinesBlock(WeepingVinesTopBlock topBlock, Properties properties) {
        super(properties);
        this.top = topBlock;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    /**
     * Breaks with drops when func_196955_c fails; no growth happens here.
     */
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
        if (!state.func_196955_c(worldIn, pos)) {
            worldIn.func_175655_b(pos, true);
        }
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // When func_196955_c fails on an update from above, this segment is only queued at
        // currentPos with delay 1 rather than replaced.
        if (facing == Direction.UP && !stateIn.func_196955_c(worldIn, currentPos)) {
            worldIn.func_205220_G_().func_205360_a(currentPos, this, 1);
        }

        WeepingVinesTopBlock topBlock = this.top;
        if (facing == Direction.DOWN) {
            Block block = facingState.func_177230_c();
            // When the block below is neither a body segment nor the tip, this segment becomes the
            // new tip with an AGE of 0 to 24 from randomAge.
            if (block != this && block != topBlock) {
                return topBlock.randomAge(worldIn);
            }
        }

        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos blockpos = pos.func_177984_a();
        BlockState blockstate = worldIn.func_180495_p(blockpos);
        Block block = blockstate.func_177230_c();
        // Only a body segment or a block passing func_224755_d on its downward face holds this up;
        // the tip block is not accepted above.
        return block == this || blockstate.func_224755_d(worldIn, blockpos, Direction.DOWN);
    }

    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        // Yields NetherBlocks.WEEPING_VINES's item, not this body's.
        return new ItemStack(NetherBlocks.WEEPING_VINES.get().func_199767_j());
    }

    public SoundType func_220072_p(BlockState state) {
        return NetherSounds.NetherSoundTypes.VINE;
    }

    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        Optional<BlockPos> tipPos = this.nextGrowPosition(worldIn, pos, state);
        // Growth needs a tip below the chain and space under that tip that passes canGrowIn.
        return tipPos.isPresent() && this.top.canGrowIn(worldIn.func_180495_p(tipPos.get().func_177972_a(Direction.DOWN)));
    }

    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
        return true;
    }

    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
        Optional<BlockPos> tipPos = this.nextGrowPosition(worldIn, pos, state);
        if (tipPos.isPresent()) {
            BlockState tipState = worldIn.func_180495_p(tipPos.get());
            ((WeepingVinesTopBlock)tipState.func_177230_c()).func_225535_a_(worldIn, rand, tipPos.get(), tipState);
        }
    }

    /**
     * Walks down while blocks match state's block. From y 70, segments at 69 and 68 over a tip at
     * 67 return 67, while any other end gives empty.
     */
    private Optional<BlockPos> nextGrowPosition(IBlockReader worldIn, BlockPos pos, BlockState state) {
        BlockPos blockpos;
        Block block;
        blockpos = pos;
        do {
            blockpos = blockpos.func_177972_a(Direction.DOWN);
            block = worldIn.func_180495_p(blockpos).func_177230_c();
        } while(block == state.func_177230_c());
        return block == this.top ? Optional.of(blockpos) : Optional.empty();
    }

    public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
        boolean replaceable = super.func_196253_a(state, useContext);
        // Holding the top block's item makes this block non-replaceable even when super allows it;
        // otherwise super's answer stands.
        return replaceable && useContext.func_195996_i().func_77973_b() == this.top.func_199767_j() ? false : replaceable;
    }

    /**
     * Returning true lets living entities climb this segment in every state.
     */
    public boolean isLadder(BlockState state, IWorldReader world, BlockPos pos, LivingEntity entity) {
        return true;
    }
}

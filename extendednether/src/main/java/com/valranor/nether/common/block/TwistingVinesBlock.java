/*
 * The body segment of a vine column that grows upward. Each segment must rest on another segment
 * or on a solid top face, and the column ends in the TwistingVinesTopBlock given at construction.
 * Neighbour updates schedule a tick that breaks unsupported segments, and turn a segment into a
 * fresh top when the block above is neither body nor top. Bone meal walks up through the body to
 * the top and hands the growth to that top block.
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

public class TwistingVinesBlock extends Block implements IGrowable {
    /**
     * The box runs from 4 to 12 on x and z at full height: a centred column 8 sixteenths wide.
     */
    public static final VoxelShape SHAPE = Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D);
    /**
     * Compared by identity to tell the end of a column from a body segment.
     */
    private final TwistingVinesTopBlock top;

    public TwistingVinesBlock(TwistingVinesTopBlock topBlock, Properties properties) {
        super(properties);
        this.top = topBlock;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    /**
     * This is the tick scheduled by the neighbour update. If support is gone, the block is
     * destroyed with drops, and the parent tick still runs afterwards.
     */
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
        if (!state.func_196955_c(worldIn, pos)) {
            worldIn.func_175655_b(pos, true);
        }

        super.func_225534_a_(state, worldIn, pos, rand);
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // Only a change below can remove support. The break is deferred by one tick instead of
        // happening during the update.
        if (facing == Direction.DOWN && !stateIn.func_196955_c(worldIn, currentPos)) {
            worldIn.func_205220_G_().func_205360_a(currentPos, this, 1);
        }

        // When the block above is neither body nor top, for example air after the tip is broken,
        // this segment becomes a top in randomAge's state. This keeps every column ending in a
        // top.
        if (facing == Direction.UP) {
            Block block = facingState.func_177230_c();
            if (block != this && block != this.top) {
                return this.top.randomAge(worldIn);
            }
        }

        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos blockpos = pos.func_177977_b();
        BlockState blockstate = worldIn.func_180495_p(blockpos);
        Block block = blockstate.func_177230_c();
        // A segment of the same block below counts as support whatever its faces are; otherwise
        // the block below needs a solid upward face.
        return block == this || blockstate.func_224755_d(worldIn, blockpos, Direction.UP);
    }

    @Override
    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        // Picking any segment yields the TWISTING_VINES item rather than an item for the body
        // block.
        return new ItemStack(NetherBlocks.TWISTING_VINES.get().func_199767_j());
    }

    @Override
    public boolean isLadder(BlockState state, IWorldReader world, BlockPos pos, LivingEntity entity) {
        return true;
    }

    @Override
    public SoundType func_220072_p(BlockState state) {
        return NetherSounds.NetherSoundTypes.VINE;
    }

    /**
     * Bone meal is accepted only if a top sits above the run of body segments and the block above
     * that top passes canGrowIn.
     */
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        Optional<BlockPos> tipPos = this.nextGrowPosition(worldIn, pos, state);
        return tipPos.isPresent() && this.top.canGrowIn(worldIn.func_180495_p(tipPos.get().func_177972_a(Direction.UP)));
    }

    /**
     * This always returns true, so every accepted bone meal use reaches the grow method.
     */
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
        return true;
    }

    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
        Optional<BlockPos> tipPos = this.nextGrowPosition(worldIn, pos, state);
        if (tipPos.isPresent()) {
            // nextGrowPosition returns a position only when its block is this.top, so the cast
            // holds and the growth itself runs in the top block.
            BlockState tipState = worldIn.func_180495_p(tipPos.get());
            ((TwistingVinesTopBlock) tipState.func_177230_c()).func_225535_a_(worldIn, rand, tipPos.get(), tipState);
        }
    }

    /**
     * Walks up past every block equal to state's block and returns the first other position, but
     * only if it holds the top. For example, body segments at y=60 and 61 with the top at 62 give
     * 62, while air at 62 gives empty.
     */
    private Optional<BlockPos> nextGrowPosition(IBlockReader worldIn, BlockPos pos, BlockState state) {
        BlockPos blockpos = pos;

        Block block;
        do {
            blockpos = blockpos.func_177972_a(Direction.UP);
            block = worldIn.func_180495_p(blockpos).func_177230_c();
        } while (block == state.func_177230_c());

        return block == this.top ? Optional.of(blockpos) : Optional.empty();
    }

    @Override
    public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
        boolean replaceable = super.func_196253_a(state, useContext);
        // Keeps the parent's answer, except that holding the top block's item never replaces a
        // body segment.
        return replaceable && useContext.func_195996_i().func_77973_b() == this.top.func_199767_j() ? false : replaceable;
    }
}

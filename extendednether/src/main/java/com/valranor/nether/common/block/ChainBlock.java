/*
 * Axis-aligned, waterloggable block with a thin rod shape and its own sound type. On top of the
 * axis handling it gets from RotatedPillarBlock, it adds a WATERLOGGED flag. The constructor sets
 * the flag false, placement sets it from the fluid at the target spot, neighbour updates pass the
 * fluid on to the world while it is set, and the fluid-state query reports Fluids.field_204546_a
 * from it. The shape method picks one of three rods by axis.
 */
package com.valranor.nether.common.block;

import com.valranor.nether.core.registries.data.NetherSounds;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.SoundType;
import net.minecraft.entity.Entity;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class ChainBlock extends RotatedPillarBlock implements IWaterLoggable {
    /**
     * Each box is 3 units thick (6.5 to 9.5) on two axes and spans the full 0 to 16 on the third,
     * so the rod runs through the centre of the block along its axis.
     */
    public static final VoxelShape SHAPE = Block.func_208617_a(6.5D, 0.0D, 6.5D, 9.5D, 16.0D, 9.5D);
    public static final VoxelShape SHAPE_X = Block.func_208617_a(0.0D, 6.5D, 6.5D, 16.0D, 9.5D, 9.5D);
    public static final VoxelShape SHAPE_Z = Block.func_208617_a(6.5D, 6.5D, 0.0D, 9.5D, 9.5D, 16.0D);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    public ChainBlock(Properties properties) {
        super(properties);
        // Starts from the parent's default state and adds WATERLOGGED false, so the block holds no
        // fluid unless placement says otherwise.
        this.func_180632_j(this.func_176223_P().func_206870_a(WATERLOGGED, false));
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        Direction.Axis axis = state.func_177229_b(field_176298_M);
        // Any axis other than X or Z falls through to the vertical SHAPE; for example, axis Z
        // gives SHAPE_Z, a rod from z 0 to 16.
        return axis == Direction.Axis.X ? SHAPE_X : axis == Direction.Axis.Z ? SHAPE_Z : SHAPE;
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        // Calling super first keeps the parent's properties, including the axis read through
        // field_176298_M; WATERLOGGED is added here because the constructor and the other methods
        // read or set it on this block's states.
        builder.func_206894_a(new IProperty[]{WATERLOGGED});
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        IFluidState ifluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
        // The fluid must carry the FluidTags.field_206959_a tag and report 8 from func_206882_g,
        // so a fluid with a lower value leaves the flag false; the axis still comes from the
        // parent's placement state.
        boolean isWaterSource = ifluidstate.func_206884_a(FluidTags.field_206959_a) && ifluidstate.func_206882_g() == 8;
        return super.func_196258_a(context).func_206870_a(WATERLOGGED, isWaterSource);
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // While the flag is set, each neighbour update hands this position and
        // Fluids.field_204546_a, with the value that fluid computes from the world, to the world's
        // func_205219_F_ object before the parent's update runs.
        if (stateIn.func_177229_b(WATERLOGGED)) {
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    public IFluidState func_204507_t(BlockState state) {
        // The reported fluid follows the flag directly, so a state with WATERLOGGED false reports
        // whatever the parent does.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        // Returns false for every PathType, position and state.
        return false;
    }

    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity) {
        return NetherSounds.NetherSoundTypes.CHAIN;
    }
}

package com.valranor.nether.common.block.update;

import com.valranor.nether.core.registries.data.NetherBlockStateProperties;
import com.valranor.nether.core.registries.data.NetherTags;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.WallBlock;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

/**
 * A wall in the newer style: each side is NONE, LOW or TALL instead of a plain connection, and the
 * post in the middle shows only where it is needed.
 */
public class NetherWallBlock extends Block implements IWaterLoggable {
    /**
     * UP says whether the centre post is shown, not whether a block is above.
     */
    public static final BooleanProperty UP = BooleanProperty.func_177716_a("up");
    public static final EnumProperty<WallHeight> NORTH = NetherBlockStateProperties.NORTH_WALL_SHAPE;
    public static final EnumProperty<WallHeight> EAST = NetherBlockStateProperties.EAST_WALL_SHAPE;
    public static final EnumProperty<WallHeight> SOUTH = NetherBlockStateProperties.SOUTH_WALL_SHAPE;
    public static final EnumProperty<WallHeight> WEST = NetherBlockStateProperties.WEST_WALL_SHAPE;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    public NetherWallBlock(Properties properties) {
        super(properties);
        // Defaults to a lone post with no sides, not waterlogged. getWallState replaces this on
        // placement.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(UP, true).func_206870_a(NORTH, WallHeight.NONE).func_206870_a(EAST, WallHeight.NONE).func_206870_a(SOUTH, WallHeight.NONE).func_206870_a(WEST, WallHeight.NONE).func_206870_a(WATERLOGGED, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(UP, NORTH, EAST, SOUTH, WEST, WATERLOGGED);
    }

    /**
     * Only horizontal directions are passed in. Any other value would fall through to WEST.
     */
    private static EnumProperty<WallHeight> sideProperty(Direction direction) {
        switch (direction) {
            case NORTH: return NORTH;
            case EAST: return EAST;
            case SOUTH: return SOUTH;
            default: return WEST;
        }
    }

    /**
     * Post 8 wide, side pieces 6 wide; a LOW side ends at lowHeight, a TALL one at tallHeight.
     */
    private static VoxelShape makeShape(BlockState state, double postHeight, double lowHeight, double tallHeight) {
        // Without the post, the shape starts empty and only the side pieces remain.
        VoxelShape shape = state.func_177229_b(UP) ? Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, postHeight, 12.0D) : VoxelShapes.func_197880_a();
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            WallHeight height = state.func_177229_b(sideProperty(direction));
            if (height == WallHeight.NONE) continue;
            double top = height == WallHeight.TALL ? tallHeight : lowHeight;
            // The side piece runs from the centre to the edge it faces.
            boolean alongX = direction.func_176740_k() == Direction.Axis.X;
            // For EAST this gives x 8 to 16 and z 5 to 11. For NORTH it gives x 5 to 11 and z 0 to
            // 8.
            double minX = alongX ? (direction == Direction.EAST ? 8.0D : 0.0D) : 5.0D;
            double maxX = alongX ? (direction == Direction.EAST ? 16.0D : 8.0D) : 11.0D;
            double minZ = alongX ? 5.0D : (direction == Direction.SOUTH ? 8.0D : 0.0D);
            double maxZ = alongX ? 11.0D : (direction == Direction.SOUTH ? 16.0D : 8.0D);
            shape = VoxelShapes.func_197872_a(shape, Block.func_208617_a(minX, 0.0D, minZ, maxX, top, maxZ));
        }
        return shape;
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Outline heights: post 16, LOW side 14, TALL side 16.
        return makeShape(state, 16.0D, 14.0D, 16.0D);
    }

    /**
     * Collision reaches 24 pixels (one and a half blocks) everywhere, so nothing jumps over a wall.
     */
    @Override
    public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Post and both side heights all use 24 here, so LOW and TALL sides collide the same way.
        return makeShape(state, 24.0D, 24.0D, 24.0D);
    }

    /**
     * Walls join other walls and any solid face turned towards them.
     */
    private static boolean connectsTo(IWorldReader worldIn, BlockPos neighbourPos, Direction direction) {
        BlockState neighbour = worldIn.func_180495_p(neighbourPos);
        Block block = neighbour.func_177230_c();
        // Checks the neighbour's face that points back at this wall, which is the opposite of
        // direction. Vanilla walls join as well.
        return block instanceof NetherWallBlock || block instanceof WallBlock || neighbour.func_224755_d(worldIn, neighbourPos, direction.func_176734_d());
    }

    /**
     * Works out every side and the post from the blocks around pos. A side is TALL when what
     * stands above covers that side: a wall joined the same way, or a solid bottom face. The post
     * shows unless the wall runs straight through (north with south, or east with west, and
     * nothing else); a block above tagged wall_post_override, or a wall with a post, brings it
     * back.
     */
    public BlockState getWallState(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos abovePos = pos.func_177984_a();
        BlockState above = worldIn.func_180495_p(abovePos);
        boolean aboveIsWall = above.func_177230_c() instanceof NetherWallBlock;
        // A solid bottom face above makes every connected side TALL, whatever the sides of the
        // block above are.
        boolean aboveSolid = above.func_224755_d(worldIn, abovePos, Direction.DOWN);

        for (Direction direction : Direction.Plane.HORIZONTAL) {
            WallHeight height = WallHeight.NONE;
            if (connectsTo(worldIn, pos.func_177972_a(direction), direction)) {
                // For example, a wall above that joins north makes this wall's north side TALL. If
                // it does not join east, a joined east side here stays LOW.
                boolean coveredAbove = aboveSolid || (aboveIsWall && above.func_177229_b(sideProperty(direction)) != WallHeight.NONE);
                height = coveredAbove ? WallHeight.TALL : WallHeight.LOW;
            }
            state = state.func_206870_a(sideProperty(direction), height);
        }

        boolean north = state.func_177229_b(NORTH) != WallHeight.NONE;
        boolean east = state.func_177229_b(EAST) != WallHeight.NONE;
        boolean south = state.func_177229_b(SOUTH) != WallHeight.NONE;
        boolean west = state.func_177229_b(WEST) != WallHeight.NONE;
        // Two opposite sides with nothing else count as straight. No sides, one side, a corner or
        // a T keep the post.
        boolean straight = (north && south && !east && !west) || (east && west && !north && !south);
        boolean post = !straight || above.func_203425_a(NetherTags.Blocks.WALL_POST_OVERRIDE) || (aboveIsWall && above.func_177229_b(UP));
        return state.func_206870_a(UP, post);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        IWorldReader worldIn = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        IFluidState fluid = worldIn.func_204610_c(pos);
        // Only a water source waterlogs the wall; flowing water is a different fluid and does not.
        return this.getWallState(this.func_176223_P().func_206870_a(WATERLOGGED, fluid.func_206886_c() == Fluids.field_204546_a), worldIn, pos);
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        if (stateIn.func_177229_b(WATERLOGGED)) {
            // Schedules a water tick so the held water keeps spreading while the wall stays
            // waterlogged.
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }
        // Sides and the post depend only on horizontal neighbours and the block above, so a change
        // below skips the recompute.
        if (facing == Direction.DOWN) {
            return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
        }
        return this.getWallState(stateIn, worldIn, currentPos);
    }

    @Override
    public IFluidState func_204507_t(BlockState state) {
        // A waterlogged wall reports a still water source, not a falling one.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }
}

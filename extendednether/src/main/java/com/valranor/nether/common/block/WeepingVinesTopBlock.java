/*
 * Downward-growing vine tip with an AGE value that hangs from above. func_225542_b_ may extend it
 * by one block below, and func_225535_a_ by a VineLogic length. func_196271_a turns it into
 * NetherBlocks.WEEPING_VINES_PLANT once another tip appears beneath it. WeepingVinesBlock creates
 * tips through randomAge and forwards its growth here.
 */
package com.valranor.nether.common.block;

import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registries.data.NetherSounds;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;

public class WeepingVinesTopBlock extends Block implements IGrowable {
    public static final IntegerProperty AGE = BlockStateProperties.field_208172_Y;
    /**
     * Box from 4,9,4 to 12,16,12, returned by func_220053_a for every state.
     */
    public static final VoxelShape SHAPE = Block.func_208617_a(4.0D, 9.0D, 4.0D, 12.0D, 16.0D, 12.0D);

    public WeepingVinesTopBlock(Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AGE, 0));
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.randomAge(context.func_195991_k());
    }

    public BlockState randomAge(IWorld worldIn) {
        // nextInt(25) gives an AGE of 0 to 24; WeepingVinesBlock also calls this to turn a body
        // segment into a tip.
        return this.func_176223_P().func_206870_a(AGE, worldIn.func_201674_k().nextInt(25));
    }

    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
        // func_225534_a_ only removes an unsupported tip with drops; growth happens in
        // func_225542_b_.
        if (!state.func_196955_c(worldIn, pos)) {
            worldIn.func_175655_b(pos, true);
        }
    }

    public boolean func_149653_t(BlockState state) {
        // True only below the cap, the same AGE limit that func_225542_b_ checks.
        return state.func_177229_b(AGE) < 25;
    }

    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Forge sees the position and current state below and may veto or force the step; by
        // default a 10% roll decides it.
        if (state.func_177229_b(AGE) < 25 && ForgeHooks.onCropsGrowPre(worldIn, pos.func_177972_a(Direction.DOWN), worldIn.func_180495_p(pos.func_177972_a(Direction.DOWN)), random.nextDouble() < 0.1D)) {
            BlockPos blockpos = pos.func_177972_a(Direction.DOWN);
            if (this.canGrowIn(worldIn.func_180495_p(blockpos))) {
                // The new tip below takes state.func_177231_a(AGE), and the post hook receives the
                // state just placed there.
                worldIn.func_175656_a(blockpos, state.func_177231_a(AGE));
                ForgeHooks.onCropsGrowPost(worldIn, blockpos, worldIn.func_180495_p(blockpos));
            }
        }
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos blockpos = pos.func_177972_a(Direction.UP);
        BlockState blockstate = worldIn.func_180495_p(blockpos);
        Block block = blockstate.func_177230_c();
        // Supported from above by this tip, the plant block, or a block passing func_224755_d on
        // its downward face.
        return block == this || block == NetherBlocks.WEEPING_VINES_PLANT.get() || blockstate.func_224755_d(worldIn, blockpos, Direction.DOWN);
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // Lost support above only queues this block at currentPos with delay 1.
        if (facing == Direction.UP && !stateIn.func_196955_c(worldIn, currentPos)) {
            worldIn.func_205220_G_().func_205360_a(currentPos, this, 1);
        }

        // A tip directly below means this one is now inside the vine, so it becomes the plant
        // block.
        if (facing == Direction.DOWN && facingState.func_177230_c() == this) {
            return NetherBlocks.WEEPING_VINES_PLANT.get().func_176223_P();
        }
        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(AGE);
    }

    public SoundType func_220072_p(BlockState state) {
        return NetherSounds.NetherSoundTypes.VINE;
    }

    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Only the block directly below matters; func_180670_a always agrees.
        return canGrowIn(worldIn.func_180495_p(pos.func_177972_a(Direction.DOWN)));
    }

    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
        return true;
    }

    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
        BlockPos blockpos = pos.func_177972_a(Direction.DOWN);
        // Example: AGE 24 and a growth length of 2 into empty space places ages 25 and 25 below.
        // The first position failing canGrowIn ends the loop.
        int age = Math.min(state.func_177229_b(AGE) + 1, 25);
        int growthAmount = this.getGrowthAmount(rand);

        for (int k = 0; k < growthAmount && canGrowIn(worldIn.func_180495_p(blockpos)); ++k) {
            worldIn.func_175656_a(blockpos, state.func_206870_a(AGE, age));
            blockpos = blockpos.func_177972_a(Direction.DOWN);
            age = Math.min(age + 1, 25);
        }
    }

    private int getGrowthAmount(Random rand) {
        return VineLogic.randomGrowthLength(rand);
    }

    public boolean canGrowIn(BlockState state) {
        return VineLogic.canGrowInto(state);
    }
}

/*
 * Upward-growing vine tip that carries an AGE value and extends into empty space above it.
 * func_225534_a_ and func_225535_a_ place copies of this block higher up with a larger AGE.
 * func_196271_a then turns the old tip into NetherBlocks.TWISTING_VINES_PLANT once another tip
 * sits on it. Open-space tests and growth lengths come from VineLogic.
 */
package com.valranor.nether.common.block;

import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registries.data.NetherSounds;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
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

public class TwistingVinesTopBlock extends Block implements IGrowable {
    public static final IntegerProperty AGE = BlockStateProperties.field_208172_Y;
    /**
     * Box from 4,0,4 to 12,15,12, returned by func_220053_a for every state.
     */
    public static final VoxelShape SHAPE = Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 15.0D, 12.0D);

    public TwistingVinesTopBlock(Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AGE, 0));
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.randomAge(context.func_195991_k());
    }

    /**
     * nextInt(25) gives an AGE of 0 to 24 from the world's random, never the cap of 25.
     */
    public BlockState randomAge(IWorld worldIn) {
        return this.func_176223_P().func_206870_a(AGE, worldIn.func_201674_k().nextInt(25));
    }

    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
        // A tip that fails func_196955_c is removed with drops instead of growing.
        if (!state.func_196955_c(worldIn, pos)) {
            worldIn.func_175655_b(pos, true);
        } else {
            BlockPos blockpos = pos.func_177984_a();
            // AGE must be below 25, and Forge may veto or force the step; by default a 14% roll
            // decides it.
            if (state.func_177229_b(AGE) < 25 && ForgeHooks.onCropsGrowPre(worldIn, blockpos, state, rand.nextDouble() < 0.14D)) {
                if (canGrowIn(worldIn.func_180495_p(blockpos))) {
                    // The new tip above takes state.func_177231_a(AGE); this block then becomes
                    // the plant through func_196271_a.
                    worldIn.func_175656_a(blockpos, state.func_177231_a(AGE));
                    ForgeHooks.onCropsGrowPost(worldIn, blockpos, state);
                }
            }
        }
    }

    /**
     * Supported only when the block below is this tip, the plant block, or a block passing
     * func_224755_d on its upward face.
     */
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos blockpos = pos.func_177977_b();
        BlockState blockstate = worldIn.func_180495_p(blockpos);
        Block block = blockstate.func_177230_c();
        return block == this || block == NetherBlocks.TWISTING_VINES_PLANT.get() || blockstate.func_224755_d(worldIn, blockpos, Direction.UP);
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        if (!stateIn.func_196955_c(worldIn, currentPos)) {
            // When func_196955_c fails on an update from below, this yields
            // Blocks.field_150350_a's default state at once. From other sides it only queues this
            // block at currentPos with delay 1.
            if (facing == Direction.DOWN) {
                return Blocks.field_150350_a.func_176223_P();
            }
            worldIn.func_205220_G_().func_205360_a(currentPos, this, 1);
        }

        // A tip directly above means this one is now inside the vine, so it becomes the plant
        // block.
        if (facing == Direction.UP && facingState.func_177230_c() == this) {
            return NetherBlocks.TWISTING_VINES_PLANT.get().func_176223_P();
        }
        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(AGE);
    }

    public SoundType func_220072_p(BlockState state) {
        return NetherSounds.NetherSoundTypes.VINE;
    }

    /**
     * Only the block directly above matters; func_180670_a always agrees.
     */
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        return canGrowIn(worldIn.func_180495_p(pos.func_177972_a(Direction.UP)));
    }

    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
        return true;
    }

    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
        BlockPos blockpos = pos.func_177972_a(Direction.UP);
        // Example: AGE 23 and a growth length of 3 into empty space places ages 24, 25, 25. The
        // loop stops at the first position failing canGrowIn.
        int age = Math.min(state.func_177229_b(AGE) + 1, 25);
        int growthAmount = this.getGrowthAmount(rand);

        for (int k = 0; k < growthAmount && canGrowIn(worldIn.func_180495_p(blockpos)); ++k) {
            worldIn.func_175656_a(blockpos, state.func_206870_a(AGE, age));
            blockpos = blockpos.func_177972_a(Direction.UP);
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

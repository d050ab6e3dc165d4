/*
 * A fluid block that maps each LEVEL value to a fluid state and reads its fluid only through
 * getFluid(). It is built either from a FlowingFluid or from a Supplier that is resolved later. A
 * nine-entry table backs func_204507_t; the first constructor fills it, and for the supplier
 * constructor initFluidStateCache fills it lazily. On placement or a neighbour change,
 * reactWithNeighbors may replace a fluid tagged field_206960_b with another block; otherwise a
 * fluid tick is scheduled. The block renders invisible, drops nothing and has an empty
 * func_220053_a shape. It gives a half-height collision box only at LEVEL 0, and the
 * IBucketPickupHandler method removes only LEVEL 0 blocks.
 */
package com.valranor.nether.common.block.update;

import com.valranor.nether.common.entity.StriderEntity;
import com.valranor.nether.common.entity.helper.ExtendedAnimalEntity;
import com.valranor.nether.common.helper.EntityShapeContext;
import com.valranor.nether.core.registries.common.NetherBlocks;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IBucketPickupHandler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.IProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

public class UpdatedFlowingFluidBlock extends Block implements IBucketPickupHandler {
    public static final IntegerProperty LEVEL = BlockStateProperties.field_208132_ag;
    private final FlowingFluid fluid;
    /**
     * Nine entries indexed by LEVEL: index 0 from func_207204_a(false), indices 1 to 7 from
     * func_207207_a(8 - i, false) so index 1 passes 7 and index 7 passes 1, and index 8 from
     * func_207207_a(8, true).
     */
    private final List<IFluidState> fluidStates;
    /**
     * Lower half of the block, 16 by 8 by 16 pixels, returned by func_220071_b as the collision
     * shape.
     */
    public static final VoxelShape SHAPE = func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
    /**
     * Source of the fluid for getFluid(); in the first constructor it is the fluid's delegate.
     */
    private final Supplier<? extends Fluid> supplier;

    public UpdatedFlowingFluidBlock(FlowingFluid fluidIn, Properties builder) {
        super(builder);
        this.fluid = fluidIn;
        this.fluidStates = Lists.newArrayList();
        this.fluidStates.add(fluidIn.func_207204_a(false));

        // Fills the same nine-entry layout that initFluidStateCache builds.
        for(int i = 1; i < 8; ++i) {
            this.fluidStates.add(fluidIn.func_207207_a(8 - i, false));
        }

        this.fluidStates.add(fluidIn.func_207207_a(8, true));
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(LEVEL, 0));
        // Marking the table as built here keeps func_204507_t from appending a second set of nine
        // entries.
        this.fluidStateCacheInitialized = true;
        this.supplier = fluidIn.delegate;
    }

    public UpdatedFlowingFluidBlock(Supplier<? extends FlowingFluid> supplier, Properties builder) {
        super(builder);
        // The fluid may not be registered yet, so it is read through getFluid() when needed.
        this.fluid = null;
        // The table starts empty and is filled on the first func_204507_t call, once the supplier
        // can resolve.
        this.fluidStates = Lists.newArrayList();
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(LEVEL, 0));
        this.supplier = supplier;
    }

    @Override
    public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        Entity entityIn = context.getEntity();
        // Only a StriderEntity passes its canWalkOnFluid predicate to EntityShapeContext; any
        // other entity, or none, gets a predicate that always answers false. The fluid state
        // tested is the one directly above pos.
        boolean isFluid = new EntityShapeContext(false, -Double.MAX_VALUE, Items.field_190931_a, entityIn instanceof StriderEntity ? ((ExtendedAnimalEntity) entityIn)::canWalkOnFluid : (fluidIn) -> false).isFluid(worldIn.func_204610_c(pos.func_177984_a()), getFluid());
        // SHAPE is returned only when context.func_216378_a passes for SHAPE, LEVEL is 0 and
        // isFluid is true; otherwise the collision shape is empty.
        return context.func_216378_a(SHAPE, pos, true) && state.func_177229_b(LEVEL) == 0 && isFluid ? SHAPE : VoxelShapes.func_197880_a();
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return state.func_204520_s().func_206890_h();
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        state.func_204520_s().func_206891_b(worldIn, pos, random);
    }

    @Override
    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
        return false;
    }

    @Override
    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        // Returns true for any PathType unless the fluid carries FluidTags.field_206960_b.
        return !getFluid().func_207185_a(FluidTags.field_206960_b);
    }

    @Override
    public IFluidState func_204507_t(BlockState state) {
        int level = state.func_177229_b(LEVEL);
        // The flag is read outside the synchronized method, so calls after the table is built take
        // no lock; initFluidStateCache checks it again under the lock.
        if (!this.fluidStateCacheInitialized) {
            initFluidStateCache();
        }
        // Any LEVEL of 8 or more maps to index 8; for example, LEVEL 3 returns the state built by
        // func_207207_a(5, false).
        return level >= 8 ? this.fluidStates.get(8) : this.fluidStates.get(level);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean func_200122_a(BlockState state, BlockState adjacentBlockState, Direction side) {
        return adjacentBlockState.func_204520_s().func_206886_c().func_207187_a(getFluid());
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.INVISIBLE;
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        return Collections.emptyList();
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197880_a();
    }

    @Override
    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) {
        // A tick is scheduled only when no reaction happened; after a reaction the position
        // already holds the block returned by the place event.
        if (reactWithNeighbors(worldIn, pos, state)) {
            worldIn.func_205219_F_().func_205360_a(pos, state.func_204520_s().func_206886_c(), getFluid().func_205569_a(worldIn));
        }
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // If either this state's or the neighbour's fluid state passes func_206889_d, a tick is
        // scheduled at currentPos; the parent's result is returned unchanged.
        if (stateIn.func_204520_s().func_206889_d() || facingState.func_204520_s().func_206889_d()) {
            worldIn.func_205219_F_().func_205360_a(currentPos, stateIn.func_204520_s().func_206886_c(), getFluid().func_205569_a(worldIn));
        }

        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    @Override
    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        if (reactWithNeighbors(worldIn, pos, state)) {
            worldIn.func_205219_F_().func_205360_a(pos, state.func_204520_s().func_206886_c(), getFluid().func_205569_a(worldIn));
        }
    }

    private boolean reactWithNeighbors(World worldIn, BlockPos pos, BlockState state) {
        // Reactions apply only to fluids tagged field_206960_b; any other fluid returns true at
        // once.
        if (getFluid().func_207185_a(FluidTags.field_206960_b)) {
            // Soul soil is matched by exact default state and read once, before the neighbour
            // loop.
            boolean soulSoilBelow = worldIn.func_180495_p(pos.func_177977_b()) == NetherBlocks.SOUL_SOIL.get().func_176223_P();

            // Checks the five directions other than DOWN in Direction.values() order; the first
            // neighbour that causes a reaction ends the method.
            for(Direction direction : Direction.values()) {
                if (direction != Direction.DOWN) {
                    BlockPos neighbourPos = pos.func_177972_a(direction);
                    if (worldIn.func_204610_c(neighbourPos).func_206884_a(FluidTags.field_206959_a)) {
                        // The fluid state at pos picks Blocks.field_150343_Z when it passes
                        // func_206889_d and Blocks.field_150347_e otherwise; the Forge fluid place
                        // event may change what is finally set.
                        Block block = worldIn.func_204610_c(pos).func_206889_d() ? Blocks.field_150343_Z : Blocks.field_150347_e;
                        worldIn.func_175656_a(pos, ForgeEventFactory.fireFluidPlaceBlockEvent(worldIn, pos, pos, block.func_176223_P()));
                        triggerMixEffects(worldIn, pos);
                        return false;
                    }

                    // With soul soil below, a neighbour equal to the default state of
                    // Blocks.field_205164_gk turns this position into the mod's basalt, also
                    // through the place event.
                    if (soulSoilBelow && worldIn.func_180495_p(neighbourPos) == Blocks.field_205164_gk.func_176223_P()) {
                        worldIn.func_175656_a(pos, ForgeEventFactory.fireFluidPlaceBlockEvent(worldIn, pos, pos, NetherBlocks.BASALT.get().func_176223_P()));
                        triggerMixEffects(worldIn, pos);
                        return false;
                    }
                }
            }
        }

        return true;
    }

    private void triggerMixEffects(IWorld worldIn, BlockPos pos) {
        // Sends world event 1501 at pos with data 0; both reactions share it.
        worldIn.func_217379_c(1501, pos, 0);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(LEVEL);
    }

    @Override
    public Fluid func_204508_a(IWorld worldIn, BlockPos pos, BlockState state) {
        // At LEVEL 0 the block is replaced by Blocks.field_150350_a with flags 11 and getFluid()
        // is returned; any other LEVEL leaves the world unchanged and returns
        // Fluids.field_204541_a.
        if (state.func_177229_b(LEVEL) == 0) {
            worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);
            return getFluid();
        } else {
            return Fluids.field_204541_a;
        }
    }

    @Override
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        if (getFluid().func_207185_a(FluidTags.field_206960_b)) {
            // surfaceY is the block's Y plus the fluid height from func_215679_a; for example, Y
            // 40 with height 0.5 gives 40.5. func_213292_aB runs for an entity whose box bottom
            // lies below that.
            float surfaceY = (float)pos.func_177956_o() + state.func_204520_s().func_215679_a(worldIn, pos);
            AxisAlignedBB axisalignedbb = entityIn.func_174813_aQ();
            if (axisalignedbb.field_72338_b < (double)surfaceY || (double)surfaceY > axisalignedbb.field_72337_e) {
                entityIn.func_213292_aB();
            }
        }
    }

    public FlowingFluid getFluid() {
        // Resolves the supplier on every call and casts the result, so a supplier that yields a
        // fluid which is not a FlowingFluid throws ClassCastException here.
        return (FlowingFluid) supplier.get();
    }

    /**
     * Field initialisers run before constructor bodies, so the FlowingFluid constructor's later
     * assignment to true still holds.
     */
    private boolean fluidStateCacheInitialized = false;
    /**
     * Being synchronized keeps two threads on the lazy path from both appending entries; the inner
     * check repeats the outer one made in func_204507_t.
     */
    protected synchronized void initFluidStateCache() {
        if (!this.fluidStateCacheInitialized) {
            this.fluidStates.add(getFluid().func_207204_a(false));

            for(int i = 1; i < 8; ++i) {
                this.fluidStates.add(getFluid().func_207207_a(8 - i, false));
            }

            this.fluidStates.add(getFluid().func_207207_a(8, true));
            this.fluidStateCacheInitialized = true;
        }
    }

    @Override
    public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
        return super.func_220067_a(state, worldIn, pos, type);
    }
}

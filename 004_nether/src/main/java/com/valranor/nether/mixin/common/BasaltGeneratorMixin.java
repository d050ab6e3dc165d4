/*
 * Overwrites FlowingFluidBlock's mixing check so that, besides the usual fluid-tag reaction, a
 * fluid block resting on the mod's soul soil becomes the mod's basalt when a side or upper
 * neighbour has the default state of Blocks.field_205164_gk. Both outcomes go through Forge's
 * fluid-place event and play the same world event, and the overwrite returns false once it has
 * replaced the block. The file also implements bucket pickup, which reads LEVEL and the shadowed
 * fluid.
 */
package com.valranor.nether.mixin.common;

import com.valranor.nether.core.registry.NetherBlocks;
import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.IBucketPickupHandler;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(FlowingFluidBlock.class)
public class BasaltGeneratorMixin extends Block implements IBucketPickupHandler {
    private static final IntegerProperty LEVEL = BlockStateProperties.field_208132_ag;

    @Shadow @Final private final FlowingFluid field_204517_c;
    @Shadow @Final private final List<IFluidState> field_212565_c;

    /**
     * Fills the shadowed fields: the fluid this block wraps and a list that starts with fluidIn's
     * state for func_207204_a(false).
     */
    protected BasaltGeneratorMixin(FlowingFluid fluidIn, Properties builder) {
        super(builder);

        this.field_204517_c = fluidIn;
        this.field_212565_c = Lists.newArrayList();
        this.field_212565_c.add(fluidIn.func_207204_a(false));
    }

    // Lava next to blue ice above soul soil turns into basalt
    @Overwrite
    public boolean func_204515_c(World worldIn, BlockPos pos, BlockState state) {
        if (this.field_204517_c.func_207185_a(FluidTags.field_206960_b)) {
            // Equality is against the default state, so soul soil in any other state does not
            // count.
            boolean soulSoilBelow = worldIn.func_180495_p(pos.func_177977_b()) == NetherBlocks.SOUL_SOIL.get().func_176223_P();

            // Neighbours are tested in Direction.values() order and the first match wins; within
            // one direction the fluid-tag test runs before the basalt test.
            for(Direction direction : Direction.values()) {
                // DOWN is skipped because the block below is only used for soulSoilBelow.
                if (direction != Direction.DOWN) {
                    BlockPos blockpos = pos.func_177972_a(direction);
                    if (worldIn.func_204610_c(blockpos).func_206884_a(FluidTags.field_206959_a)) {
                        Block block = worldIn.func_204610_c(pos).func_206889_d() ? Blocks.field_150343_Z : Blocks.field_150347_e;

                        // The event's result is what is placed, so listeners may swap the chosen
                        // block.
                        worldIn.func_175656_a(pos, ForgeEventFactory.fireFluidPlaceBlockEvent(worldIn, pos, pos, block.func_176223_P()));
                        this.triggerMixEffects(worldIn, pos);
                        // Returning false reports that the block was replaced, so no further work
                        // is done for it here.
                        return false;
                    }

                    if (soulSoilBelow && worldIn.func_180495_p(blockpos) == Blocks.field_205164_gk.func_176223_P()) {
                        worldIn.func_175656_a(pos, ForgeEventFactory.fireFluidPlaceBlockEvent(worldIn, pos, pos, NetherBlocks.BASALT.get().func_176223_P()));
                        this.triggerMixEffects(worldIn, pos);
                        return false;
                    }
                }
            }
        }

        return true;
    }

    private void triggerMixEffects(IWorld worldIn, BlockPos pos) {
        worldIn.func_217379_c(1501, pos, 0);
    }

    public Fluid func_204508_a(IWorld worldIn, BlockPos pos, BlockState state) {
        // Only a block whose LEVEL is 0 can be picked up; it is replaced using flag 11 and its
        // fluid returned, while any other level leaves the block and returns
        // Fluids.field_204541_a.
        if (state.func_177229_b(LEVEL) == 0) {
            worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);
            return this.field_204517_c;
        } else {
            return Fluids.field_204541_a;
        }
    }
}

/*
 * Replaces FlowingFluidBlock's reaction check so that a fluid in the FluidTags.field_206960_b tag
 * turns into basalt when it sits on soul soil and touches a Blocks.field_205164_gk block, and
 * otherwise forms blocks as before. The overwritten method scans every side except DOWN and places
 * the resulting block through Forge's fluid-place event. It then fires the mix effect and returns
 * false, or returns true when nothing was placed. The shadow fields and the bucket pickup stub
 * only mirror members of the target class.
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
import net.minecraft.fluid.IFluidState;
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
    @Shadow @Final private final FlowingFluid field_204517_c;

    @Shadow @Final private final List<IFluidState> field_212565_c;

    /**
     * Java requires the final shadow fields to be assigned here; the list starts with the single
     * state from fluidIn.func_207204_a(false).
     */
    public BasaltGeneratorMixin(FlowingFluid fluidIn, Properties properties) {
        super(properties);
        this.field_204517_c = fluidIn;
        this.field_212565_c = Lists.newArrayList();
        this.field_212565_c.add(fluidIn.func_207204_a(false));
    }

    /**
     * @reason Basalt.
     */
    @Overwrite
    public boolean func_204515_c(World worldIn, BlockPos pos, BlockState state) {
        if (this.field_204517_c.func_207185_a(FluidTags.field_206960_b)) {
            // Only an exact match with soul soil's default state counts, and it is read once,
            // before the loop.
            boolean soulSoilBelow = worldIn.func_180495_p(pos.func_177977_b()) == NetherBlocks.SOUL_SOIL.get().func_176223_P();

            // Sides are tried in Direction.values() order and the first side that reacts wins.
            // Within a side the fluid-tag test runs before the basalt test, so a side that matches
            // both yields Blocks.field_150343_Z or Blocks.field_150347_e, never basalt.
            for (Direction direction : Direction.values()) {
                if (direction != Direction.DOWN) {
                    BlockPos blockpos = pos.func_177972_a(direction);
                    if (worldIn.func_204610_c(blockpos).func_206884_a(FluidTags.field_206959_a)) {
                        Block block = worldIn.func_204610_c(pos).func_206889_d() ? Blocks.field_150343_Z : Blocks.field_150347_e;
                        worldIn.func_175656_a(pos, ForgeEventFactory.fireFluidPlaceBlockEvent(worldIn, pos, pos, block.func_176223_P()));
                        this.triggerMixEffects(worldIn, pos);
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

    /**
     * Shadow of the target's bucket pickup, so the target keeps its own body.
     */
    @Shadow
    public Fluid func_204508_a(IWorld worldIn, BlockPos pos, BlockState state) {
        return null;
    }

    private void triggerMixEffects(IWorld worldIn, BlockPos pos) {
        worldIn.func_217379_c(1501, pos, 0);
    }
}

// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.common.blocks.wood.WoodBlock, holding only what the mod calls.
package com.teamabnormals.abnormals_core.common.blocks.wood;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class WoodBlock extends RotatedPillarBlock {
    protected final Supplier<Block> strippedBlock;

    public WoodBlock(Supplier<Block> strippedBlock, Block.Properties properties) {
        super(properties);
        this.strippedBlock = strippedBlock;
    }

    public Block getStrippedBlock() {
        return strippedBlock.get();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        if (!(player.func_184586_b(handIn).func_77973_b() instanceof AxeItem)) return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        worldIn.func_180501_a(pos, strippedBlock.get().func_176223_P().func_206870_a(field_176298_M, state.func_177229_b(field_176298_M)), 11);
        player.func_184586_b(handIn).func_222118_a(1, player, p -> p.func_213334_d(handIn));
        return ActionResultType.SUCCESS;
    }
}

/*
 * A fire block that stays in place only while the block under it carries the soul fire base tag,
 * and that reports no block as burnable. The neighbour update and the survival check both go
 * through isSoulBase, so changing that tag changes both at once.
 */
package com.valranor.nether.common.block;

import com.valranor.nether.common.block.abstractblocks.AbstractFireBlock;
import com.valranor.nether.core.registries.data.NetherTags;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class SoulFireBlock extends AbstractFireBlock {
    public SoulFireBlock(Properties properties) {
        super(properties, 2.0F);
    }

    /**
     * Any neighbour change re-runs the survival check below. If the block underneath has lost the
     * tag, this fire is replaced by the default state of Blocks.field_150350_a.
     */
    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return this.func_196260_a(stateIn, worldIn, currentPos) ? this.func_176223_P() : Blocks.field_150350_a.func_176223_P();
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        return isSoulBase(worldIn.func_180495_p(pos.func_177977_b()).func_177230_c());
    }

    /**
     * The check is public and static, so it depends only on the block passed in and needs no fire
     * instance.
     */
    public static boolean isSoulBase(Block blockIn) {
        return blockIn.func_203417_a(NetherTags.Blocks.SOUL_FIRE_BASE_BLOCKS);
    }

    @Override
    protected boolean canBurn(BlockState state) {
        return false;
    }
}

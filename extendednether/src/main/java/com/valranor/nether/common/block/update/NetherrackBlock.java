/*
 * Defines a growable block that can turn into warped or crimson nylium from NetherBlocks,
 * depending on the nylium around it. It also uses the mod's netherrack sound type and inserts
 * itself after a chosen item in item group lists. The growth check func_176473_a passes only when
 * the block above passes func_200131_a and a NYLIUM-tagged block lies in the surrounding cube.
 * func_180670_a always agrees, and func_225535_a_ performs the conversion. Both scan the same
 * 3x3x3 cube, but the check matches by tag while the conversion compares exact default states.
 */
package com.valranor.nether.common.block.update;

import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registries.data.NetherSounds;
import com.valranor.nether.core.registries.data.NetherTags;
import com.teamabnormals.abnormals_core.core.utils.ItemStackUtils;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class NetherrackBlock extends Block implements IGrowable {
    public NetherrackBlock(Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Returns false before the cube scan when the state one block up fails func_200131_a for
        // this position.
        if (!worldIn.func_180495_p(pos.func_177984_a()).func_200131_a(worldIn, pos)) return false;

        // The cube runs from pos offset by -1 on every axis to +1, which is 27 positions including
        // pos itself; the first tagged match returns true.
        for (BlockPos blockpos : BlockPos.func_218278_a(pos.func_177982_a(-1, -1, -1), pos.func_177982_a(1, 1, 1))) {
            if (worldIn.func_180495_p(blockpos).func_203425_a(NetherTags.Blocks.NYLIUM)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
        boolean isCrimson = false;
        boolean isWarped = false;

        // Only exact default states set a flag, so nylium in any other state, or another block
        // that is merely in the NYLIUM tag, sets neither flag.
        for (BlockPos blockpos : BlockPos.func_218278_a(pos.func_177982_a(-1, -1, -1), pos.func_177982_a(1, 1, 1))) {
            BlockState blockstate = worldIn.func_180495_p(blockpos);
            if (blockstate == NetherBlocks.WARPED_NYLIUM.get().func_176223_P()) {
                isWarped = true;
            }
            if (blockstate == NetherBlocks.CRIMSON_NYLIUM.get().func_176223_P()) {
                isCrimson = true;
            }

            // Stops early once both kinds are found, since neither flag can change after that.
            if (isWarped && isCrimson) {
                break;
            }
        }

        // With both kinds nearby the result is a coin flip from rand.nextBoolean(); with neither
        // found (for example, only tag matches in other states) pos is left unchanged.
        if (isWarped && isCrimson) {
            worldIn.func_180501_a(pos, rand.nextBoolean() ? NetherBlocks.WARPED_NYLIUM.get().func_176223_P() : NetherBlocks.CRIMSON_NYLIUM.get().func_176223_P(), 3);
        } else if (isWarped) {
            worldIn.func_180501_a(pos, NetherBlocks.WARPED_NYLIUM.get().func_176223_P(), 3);
        } else if (isCrimson) {
            worldIn.func_180501_a(pos, NetherBlocks.CRIMSON_NYLIUM.get().func_176223_P(), 3);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity) {
        return NetherSounds.NetherSoundTypes.NETHERRACK;
    }

    /**
     * Places this block right after the target item in the group's list,
     * or falls back to the default placement if that item is absent.
     *
     * @param group - The item group being filled
     * @param items - The list of stacks shown in that group
     */
    @Override
    public void func_149666_a(ItemGroup group, NonNullList<ItemStack> items) {
        // The target item used below is the item of Blocks.field_196625_cS.
        Supplier<Item> item = () -> Blocks.field_196625_cS.func_199767_j();
        if (this.func_199767_j() == Blocks.field_150424_aL.func_199767_j()) item = () -> Blocks.field_196625_cS.func_199767_j();
        // Nothing is added when this block's item is not in the given group.
        if (ItemStackUtils.isInGroup(this.func_199767_j(), group)) {
            int targetIndex = ItemStackUtils.findIndexOfItem(item.get(), items);
            // findIndexOfItem gives -1 when the target is absent, which falls back to the parent
            // placement; otherwise a target at index 4 puts this block at 5 and shifts the later
            // stacks down.
            if (targetIndex != -1) {
                items.add(targetIndex + 1, new ItemStack(this));
            } else {
                super.func_149666_a(group, items);
            }
        }
    }
}

/*
 * A plain block with this mod's netherite sounds that counts as a beacon base.
 */
package com.valranor.nether.common.block;

import com.valranor.nether.core.registries.data.NetherSounds;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class NetheriteBlock extends Block {
    public NetheriteBlock(Properties properties) {
        super(properties);
    }

    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity) {
        // Returns one sound type regardless of state, position or entity.
        return NetherSounds.NetherSoundTypes.NETHERITE;
    }

    @Override
    public boolean isBeaconBase(BlockState state, IWorldReader world, BlockPos pos, BlockPos beacon) {
        // Accepts every state, position and beacon position without any check.
        return true;
    }
}

/*
 * Block that differs from a plain Block only in sound: getSoundType returns
 * NetherSounds.NetherSoundTypes.DEBRIS whatever state, world, position or entity is passed.
 */
package com.valranor.nether.common.block;

import com.valranor.nether.core.registry.NetherSounds;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class DebrisBlock extends Block {
    public DebrisBlock(Properties properties) {
        super(properties);
    }

    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity) {
        return NetherSounds.NetherSoundTypes.DEBRIS;
    }
}

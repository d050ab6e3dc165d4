/*
 * A plain block whose only change from the base Block is its sound: it returns the same custom
 * sound type from NetherSounds for every position and entity.
 */
package com.valranor.nether.common.block;

import com.valranor.nether.core.registries.data.NetherSounds;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class ShroomlightBlock extends Block {
    public ShroomlightBlock(Properties properties) {
        super(properties);
    }

    /**
     * State, world, position and entity are all ignored, so the sound never varies between
     * placements.
     */
    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, @Nullable Entity entity) {
        return NetherSounds.NetherSoundTypes.SHROOMLIGHT;
    }
}

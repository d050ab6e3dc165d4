/*
 * A plain block whose only change from the base Block is its sound: it returns the SOUL_SOIL sound
 * type from NetherSounds for every position and entity.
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

public class SoulSoilBlock extends Block {
    public SoulSoilBlock(Properties properties) {
        super(properties);
    }

    /**
     * The sound is the same whatever the state, position or entity, including a null entity.
     */
    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, @Nullable Entity entity) {
        return NetherSounds.NetherSoundTypes.SOUL_SOIL;
    }
}

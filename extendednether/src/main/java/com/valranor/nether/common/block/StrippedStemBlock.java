/*
 * A stripped log block built on StrippedLogBlock whose only change is its sound. It uses the STEM
 * sound type, matching StemBlock and StrippedHyphaeBlock.
 */
package com.valranor.nether.common.block;

import com.valranor.nether.core.registries.data.NetherSounds;
import com.teamabnormals.abnormals_core.common.blocks.wood.StrippedLogBlock;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class StrippedStemBlock extends StrippedLogBlock {
    public StrippedStemBlock(Block.Properties properties) {
        super(properties);
    }

    /**
     * The sound is the same for every state, position and entity.
     */
    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, @Nullable Entity entity) {
        return NetherSounds.NetherSoundTypes.STEM;
    }
}

/*
 * A rotated pillar block that plays this mod's basalt sounds in place of the sound type set in its
 * properties.
 */
package com.valranor.nether.common.block;

import com.valranor.nether.core.registries.data.NetherSounds;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.SoundType;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class BasaltBlock extends RotatedPillarBlock {
    public BasaltBlock(Block.Properties properties) {
        super(properties);
    }

    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity) {
        // Returns the same sound type for every state, position and entity, including a null
        // entity.
        return NetherSounds.NetherSoundTypes.BASALT;
    }
}

/*
 * A plain block that always plays this mod's ancient-debris sounds.
 */
package com.valranor.nether.common.block;

import com.valranor.nether.core.registries.data.NetherSounds;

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
        // Ignores state, world, position and entity, so every instance sounds the same.
        return NetherSounds.NetherSoundTypes.ANCIENT_DEBRIS;
    }
}

package com.valranor.nether.common.block.update;

import com.valranor.nether.core.registries.data.NetherSounds;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

/**
 * The wart blocks, crimson (the minecraft:nether_wart_block override) and warped: plain blocks
 * with the nether wart sounds.
 */
public class NetherWartBlock extends Block {
    public NetherWartBlock(Properties properties) {
        super(properties);
    }

    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity) {
        return NetherSounds.NetherSoundTypes.NETHERWART;
    }
}

/*
 * Gives a Nether ore its experience drop and sound type; both are overrides the game calls, and
 * the only shared state is one class-wide random source.
 */
package com.valranor.nether.common.block.update;

import com.valranor.nether.core.registries.data.NetherSounds;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorldReader;

/**
 * An ore of the Nether: the nether ore sounds, and 0 or 1 experience when mined without silk
 * touch.
 */
public class NetherOreBlock extends Block {
    /**
     * One unseeded Random serves every block of this class and every call, not one per world or
     * position.
     */
    private static final Random EXPERIENCE_RANDOM = new Random();

    public NetherOreBlock(Properties properties) {
        super(properties);
    }

    @Override
    public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) {
        // Any nonzero silk touch level yields 0; at level 0 both bounds are inclusive, so the drop
        // is 0 or 1.
        return silktouch == 0 ? MathHelper.func_76136_a(EXPERIENCE_RANDOM, 0, 1) : 0;
    }

    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity) {
        return NetherSounds.NetherSoundTypes.NETHER_ORE;
    }
}

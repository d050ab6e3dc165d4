/*
 * A log block built on AbnormalsLogBlock. It keeps the parent's stripping target and vertical map
 * colour, and only replaces the sound with the STEM sound type shared with the stripped stem and
 * hyphae blocks.
 */
package com.valranor.nether.common.block;

import com.valranor.nether.core.registries.data.NetherSounds;
import com.teamabnormals.abnormals_core.common.blocks.wood.AbnormalsLogBlock;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class StemBlock extends AbnormalsLogBlock {
    /**
     * The stripped block comes in as a Supplier and is handed to the parent unchanged, so the
     * caller can pass it before that block object exists.
     */
    public StemBlock(Supplier<Block> strippedBlock, MaterialColor verticalColor, Properties properties) {
        super(strippedBlock, verticalColor, properties);
    }

    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, @Nullable Entity entity) {
        return NetherSounds.NetherSoundTypes.STEM;
    }
}

/*
 * A wood block that plays this mod's stem sounds instead of the usual wood sound type.
 */
package com.valranor.nether.common.block;

import com.valranor.nether.core.registries.data.NetherSounds;
import com.teamabnormals.abnormals_core.common.blocks.wood.WoodBlock;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class HyphaeBlock extends WoodBlock {
    public HyphaeBlock(Supplier<Block> strippedBlock, Properties properties) {
        // Passes the stripped-block supplier to WoodBlock unchanged and does not call it here.
        super(strippedBlock, properties);
    }

    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity) {
        // Returns the same sound type whatever the state, position or entity.
        return NetherSounds.NetherSoundTypes.STEM;
    }
}

/*
 * A block state whose spawn check hands off to its block, which must be a BlockHelper; the block
 * receives this state, the world, the position, the placement type and the entity type.
 */
package com.valranor.nether.common.block.util;

import com.valranor.nether.common.entity.util.EntitySpawnPlacementRegistryHelper;
import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.state.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class BlockStateHelper extends BlockState {
    public BlockStateHelper(Block blockIn, ImmutableMap<IProperty<?>, Comparable<?>> properties) {
        super(blockIn, properties);
    }

    public boolean canCreatureSpawn(IWorldReader world, BlockPos pos, EntitySpawnPlacementRegistryHelper.PlacementType type, EntityType<?> entityType) {
        // The cast throws ClassCastException when the state's block is not a BlockHelper, so only
        // such blocks may carry this state.
        return ((BlockHelper)this.getBlockState().func_177230_c()).canCreatureSpawn(this.getBlockState(), world, pos, type, entityType);
    }
}

/*
 * A block base class whose spawn check ignores the placement type and passes straight to the block
 * state's own spawn test for the entity type.
 */
package com.valranor.nether.common.block.util;

import com.valranor.nether.common.entity.util.EntitySpawnPlacementRegistryHelper;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class BlockHelper extends Block {
    public BlockHelper(Properties properties) {
        super(properties);
    }

    /**
     * The placement type is not used here; a subclass can override this to answer differently per
     * placement.
     */
    public boolean canCreatureSpawn(BlockState state, IBlockReader world, BlockPos pos, EntitySpawnPlacementRegistryHelper.PlacementType type, EntityType<?> entityType) {
        return state.func_215688_a(world, pos, entityType);
    }
}

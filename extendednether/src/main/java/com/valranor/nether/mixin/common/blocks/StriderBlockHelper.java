/*
 * Block subclass whose collision shape depends on a boolean flag inherited from Block, read on
 * every call, so one instance answers the same way for every state and position.
 */
package com.valranor.nether.mixin.common.blocks;

import com.valranor.nether.common.helper.ShapeContext;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class StriderBlockHelper extends Block {
    /**
     * Properties pass unchanged to Block, which holds the flag.
     */
    public StriderBlockHelper(Properties properties) {
        super(properties);
    }

    // Solid blocks use their full shape, non-solid ones have no collision
    public VoxelShape getCollisionShape(BlockState state, IBlockReader worldIn, BlockPos pos, ShapeContext context) {
        // When the flag is false, state, world and position are ignored.
        return field_196274_w ? state.func_196954_c(worldIn, pos) : VoxelShapes.func_197880_a();
    }
}

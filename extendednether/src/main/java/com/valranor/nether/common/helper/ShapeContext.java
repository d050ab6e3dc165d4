/*
 * Shape-context contract built on Forge's selection context. dummy always returns the one shared
 * EntityShapeContext.DUMMY instance, while forEntity builds a new EntityShapeContext around the
 * given entity on each call.
 */
package com.valranor.nether.common.helper;

import net.minecraft.entity.Entity;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraftforge.common.extensions.IForgeSelectionContext;

public interface ShapeContext extends IForgeSelectionContext {
    static ShapeContext dummy() {
        return EntityShapeContext.DUMMY;
    }

    static ShapeContext forEntity(Entity entityIn) {
        return new EntityShapeContext(entityIn);
    }

    boolean isDescending();

    boolean func_216378_a(VoxelShape shape, BlockPos pos, boolean flag);

    boolean hasItem(Item itemIn);

    boolean isFluid(IFluidState state, FlowingFluid fluid);
}

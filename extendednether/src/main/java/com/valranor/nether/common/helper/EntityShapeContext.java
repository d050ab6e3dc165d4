package com.valranor.nether.common.helper;

import com.valranor.nether.common.entity.helper.ExtendedAnimalEntity;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;

/**
 * The ShapeContext of an entity, or of no entity at all (DUMMY): whether it is descending, the
 * height of its feet, the item in its main hand, and which fluids it can walk on.
 */
public class EntityShapeContext implements ShapeContext {
    /**
     * Never descending, below every shape, holding nothing and walking on no fluid.
     */
    protected static final ShapeContext DUMMY = new EntityShapeContext(false, -Double.MAX_VALUE, Items.field_190931_a, (fluidIn) -> false);
    /**
     * All fields are final and set once, so a context is a snapshot taken at construction. Later
     * changes to the entity are not seen.
     */
    private final boolean descending;
    private final double minY;
    private final Item heldItem;
    private final Predicate<Fluid> walkOnFluidPredicate;
    @Nullable
    private final Entity entity;

    /**
     * For contexts without an entity. getEntity returns null for these.
     */
    public EntityShapeContext(boolean descending, double minY, Item heldItem, Predicate<Fluid> walkOnFluidPredicate) {
        this(descending, minY, heldItem, walkOnFluidPredicate, null);
    }

    /**
     * Only the mod's animals (ExtendedAnimalEntity.canWalkOnFluid) walk on fluids; any other
     * entity walks on none, and only living entities hold an item.
     */
    public EntityShapeContext(Entity entityIn) {
        // entityIn must not be null, since its methods are called before any check.
        this(entityIn.func_225608_bj_(), entityIn.func_226278_cu_(),
                entityIn instanceof LivingEntity ? ((LivingEntity) entityIn).func_184614_ca().func_77973_b() : Items.field_190931_a,
                entityIn instanceof ExtendedAnimalEntity ? ((ExtendedAnimalEntity) entityIn)::canWalkOnFluid : (fluidIn) -> false,
                entityIn);
    }

    private EntityShapeContext(boolean descending, double minY, Item heldItem, Predicate<Fluid> walkOnFluidPredicate, @Nullable Entity entity) {
        this.descending = descending;
        this.minY = minY;
        this.heldItem = heldItem;
        this.walkOnFluidPredicate = walkOnFluidPredicate;
        this.entity = entity;
    }

    @Nullable
    @Override
    public Entity getEntity() {
        return this.entity;
    }

    /**
     * The descending (sneaking) flag.
     */
    @Override
    public boolean isDescending() {
        return this.descending;
    }

    /**
     * True when the feet are above the top of shape placed at pos, within 1.0E-5.
     */
    @Override
    public boolean func_216378_a(VoxelShape shape, BlockPos pos, boolean flag) {
        // For example, a shape topping at 1.0 at y 64: feet at 65.0 pass, since 65.0 > 64.99999.
        // DUMMY, with minY -Double.MAX_VALUE, always gets false.
        return this.minY > (double) pos.func_177956_o() + shape.func_197758_c(Direction.Axis.Y) - (double) 1.0E-5F;
    }

    @Override
    public boolean hasItem(Item itemIn) {
        // Identity comparison with the item captured at construction.
        return this.heldItem == itemIn;
    }

    /**
     * True when the entity can walk on fluid and above does not hold the same fluid, so only the
     * top of a pool carries it.
     */
    @Override
    public boolean isFluid(IFluidState above, FlowingFluid fluid) {
        return this.walkOnFluidPredicate.test(fluid) && !above.func_206886_c().func_207187_a(fluid);
    }
}

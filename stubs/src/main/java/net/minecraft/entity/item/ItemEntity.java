// Stand-in for Minecraft 1.15.2: net.minecraft.entity.item.ItemEntity, holding only what the mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private static final DataParameter<ItemStack> ITEM = EntityDataManager.func_187226_a(ItemEntity.class, DataSerializers.field_187196_f);

    public ItemEntity(EntityType<? extends ItemEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Unlike the game, which also gives the item a random yaw and a small random motion, this only
     * places it and sets the stack.
     */
    public ItemEntity(World worldIn, double x, double y, double z, ItemStack stack) {
        this(EntityType.field_200765_E, worldIn);
        this.func_70107_b(x, y, z);
        this.func_92058_a(stack);
    }

    @Override
    protected void func_70088_a() {
        this.func_184212_Q().func_187214_a(ITEM, ItemStack.field_190927_a);
    }

    public ItemStack func_92059_d() {
        return this.func_184212_Q().func_187225_a(ITEM);
    }

    public void func_92058_a(ItemStack stack) {
        this.func_184212_Q().func_187227_b(ITEM, stack);
    }
}

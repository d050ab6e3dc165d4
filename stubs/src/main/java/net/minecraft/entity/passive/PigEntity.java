// Stand-in for Minecraft 1.15.2: net.minecraft.entity.passive.PigEntity, holding only what the mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class PigEntity extends AnimalEntity {
    /**
     * The game keeps this in synced entity data.
     */
    private boolean saddled;

    public PigEntity(EntityType<? extends PigEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public boolean func_70901_n() {
        return this.saddled;
    }

    public void func_70900_e(boolean saddled) {
        this.saddled = saddled;
    }

    @Override
    public AgeableEntity func_90011_a(AgeableEntity ageable) {
        return null;
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74757_a("Saddle", this.saddled);
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.saddled = compound.func_74767_n("Saddle");
    }
}

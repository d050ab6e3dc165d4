// Stand-in for Minecraft 1.15.2: net.minecraft.entity.AgeableEntity, holding only what the mod calls.
package net.minecraft.entity;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public abstract class AgeableEntity extends CreatureEntity {
    protected int field_175504_a;

    protected AgeableEntity(EntityType<? extends AgeableEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Nullable
    public abstract AgeableEntity func_90011_a(AgeableEntity ageable);

    public int func_70874_b() {
        return this.field_175504_a;
    }

    public void func_70873_a(int age) {
        int old = this.field_175504_a;
        this.field_175504_a = age;
        // Minecraft also updates a synced baby flag on this change; the stub only calls the hook.
        if (old < 0 && age >= 0 || old >= 0 && age < 0) this.func_175500_n();
    }

    protected void func_175500_n() {
    }

    @Override
    public boolean func_70631_g_() {
        return this.field_175504_a < 0;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && this.func_70089_S()) {
            int i = this.func_70874_b();
            if (i < 0) this.func_70873_a(i + 1);
            else if (i > 0) this.func_70873_a(i - 1);
        }
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Minecraft also saves a ForcedAge value.
        compound.func_74768_a("Age", this.func_70874_b());
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.func_70873_a(compound.func_74762_e("Age"));
    }
}

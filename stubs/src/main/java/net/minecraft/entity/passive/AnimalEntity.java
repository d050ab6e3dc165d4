// Stand-in for Minecraft 1.15.2: net.minecraft.entity.passive.AnimalEntity, holding only what the mod calls.
package net.minecraft.entity.passive;

import javax.annotation.Nullable;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public abstract class AnimalEntity extends AgeableEntity {
    private int inLove;
    private ServerPlayerEntity loveCause;

    protected AnimalEntity(EntityType<? extends AnimalEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Always false; the game's accepts wheat.
     */
    public boolean func_70877_b(ItemStack stack) {
        return false;
    }

    public boolean func_204701_dC() {
        return this.inLove <= 0;
    }

    /**
     * Unlike the game, which keeps the player's UUID and broadcasts the heart effect, this keeps
     * only a ServerPlayerEntity object.
     */
    public void func_146082_f(@Nullable PlayerEntity player) {
        this.inLove = 600;
        if (player instanceof ServerPlayerEntity) this.loveCause = (ServerPlayerEntity) player;
    }

    public boolean func_70880_s() {
        return this.inLove > 0;
    }

    public void func_70875_t() {
        this.inLove = 0;
    }

    @Nullable
    public ServerPlayerEntity func_191993_do() {
        return this.loveCause;
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("InLove", this.inLove);
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.inLove = compound.func_74762_e("InLove");
    }
}

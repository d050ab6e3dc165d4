package com.valranor.nether.mixin.common.entities;

import com.valranor.nether.core.registries.data.NetherTags;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin injected into ItemEntity so dropped items float in lava, hiss while burning, and keep
 * their velocity synced when fluids push them.
 */
@Mixin(ItemEntity.class)
public abstract class ItemEntityMixin extends Entity {
    public ItemEntityMixin(EntityType<? extends ItemEntity> entityType, World world) {
        super(entityType, world);
    }

    /**
     * Runs after the normal tick so the float motion applies on top of vanilla movement.
     */
    @Inject(method = "func_70071_h_", at = @At(value = "RETURN"))
    public void itemtick(CallbackInfo info) {
        // This is the code for lava buoyancy
        if (this.func_208600_a(FluidTags.field_206960_b)) {
            this.applyLavaFloatMotion();
        }

        // Plays the burn sound every two ticks if the item has moved and every 40 ticks if not, while it sits in lava and isn't fire immune.
        boolean changedBlock = MathHelper.func_76128_c(this.field_70169_q) != MathHelper.func_76128_c(this.func_226277_ct_()) ||
                MathHelper.func_76128_c(this.field_70167_r) != MathHelper.func_76128_c(this.func_226278_cu_()) ||
                MathHelper.func_76128_c(this.field_70166_s) != MathHelper.func_76128_c(this.func_226281_cx_());
        // A block change since last tick shortens the burn sound interval to 2 ticks; a resting
        // item only sounds every 40.
        int burnSoundInterval = changedBlock ? 2 : 40;
        if (this.field_70173_aa % burnSoundInterval == 0 && this.field_70170_p.func_204610_c(this.func_180425_c()).func_206884_a(FluidTags.field_206960_b) && !this.isFireImmune()) {
            this.func_184185_a(SoundEvents.field_187658_bx, 0.4f, 2.0f + this.field_70146_Z.nextFloat() * 0.4f);
        }

        // OR-ing keeps the flag set if something else already marked the motion as changed this
        // tick.
        this.field_70160_al |= this.handleFluidMovement();
    }

    // Updates water state, then reports whether the entity is in water or being pushed by lava.
    private boolean handleFluidMovement() {
        this.func_70072_I();
        if (this.func_70090_H()) {
            return true;
        }
        // Lava push is only checked when not in water, so water takes priority.
        return this.func_210500_b(FluidTags.field_206960_b);
    }

    public boolean isFireImmune() {
        // Items tagged fire resistant never count as burning, whatever the entity's own immunity.
        return this.getItem().func_77973_b().func_206844_a(NetherTags.Items.FIRE_RESISTANT) || super.func_70045_F();
    }

    private void applyLavaFloatMotion() {
        Vec3d motion = this.func_213322_ci();
        // Each tick horizontal speed decays to 95 percent, and upward speed below 0.06 gains
        // 0.0005, so a sinking item slows and drifts up.
        this.func_213293_j(motion.field_72450_a * (double)0.95f, motion.field_72448_b + (double)(motion.field_72448_b < (double)0.06f ? 5.0E-4f : 0.0f), motion.field_72449_c * (double)0.95f);
    }

    /**
     * Reads the item through ItemEntity's own getter: a data parameter created here would be a
     * second key that the entity never registers.
     */
    public ItemStack getItem() {
        return ((ItemEntity) (Object) this).func_92059_d();
    }
}

/*
 * Base monster class that adds a NetherBrain saved under the "NetherBrain" key, picking up
 * equipment, and turning into another mob type. The brain is built from an empty compound when the
 * object is made, and it is rebuilt from saved data on read. When tryEquip takes an item, it gives
 * that slot a drop chance of 2.0. convertInto copies this mob's state and equipment onto a new
 * mob, adds that mob to the world and then calls func_70106_y on this one. zombify uses
 * convertInto to make a zombified piglin.
 */
package com.valranor.nether.common.entity;

import com.valranor.nether.common.entity.ai.brain.NetherBrain;
import com.valranor.nether.core.registries.common.NetherEntities;
import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTDynamicOps;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ExtendedMonsterEntity extends MonsterEntity {
    /**
     * Starts as a brain with no saved data. Because createNetherBrain is public and not final, a
     * subclass override decides what brain every instance gets.
     */
    protected NetherBrain<?> netherBrain = this.createNetherBrain(new Dynamic<>(NBTDynamicOps.field_210820_a, new CompoundNBT()));

    protected ExtendedMonsterEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public NetherBrain<?> getNetherBrain() {
        return this.netherBrain;
    }

    /**
     * Both lists passed in are empty, so only the dynamic data goes into the brain.
     */
    public NetherBrain<?> createNetherBrain(Dynamic<?> dynamicIn) {
        return new NetherBrain<>(ImmutableList.of(), ImmutableList.of(), dynamicIn);
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // The parent's data is written first, then the brain is encoded into the same compound.
        compound.func_218657_a("NetherBrain", this.netherBrain.func_218175_a(NBTDynamicOps.field_210820_a));
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // The brain is replaced only when the key holds a type 10 entry; otherwise the one built
        // at field initialization stays.
        if (compound.func_150297_b("NetherBrain", 10)) {
            this.netherBrain = this.createNetherBrain(new Dynamic<>(NBTDynamicOps.field_210820_a, compound.func_74781_a("NetherBrain")));
        }
    }

    public boolean tryEquip(ItemStack stack) {
        EquipmentSlotType equipmentslottype = func_184640_d(stack);
        ItemStack itemstack = this.func_184582_a(equipmentslottype);
        boolean shouldExchange = this.func_208003_a(stack, itemstack, equipmentslottype);
        if (shouldExchange && this.func_175448_a(stack)) {
            double dropChance = this.func_205712_c(equipmentslottype);
            // The roll is lowered by 0.1 and clamped at 0. With a chance of 0.085, a roll of 0.15
            // gives 0.05 and drops the old item, while a roll of 0.3 gives 0.2 and keeps it. With
            // a chance of 2.0 every roll is at most 0.9, so the old item always drops.
            if (!itemstack.func_190926_b() && Math.max(this.field_70146_Z.nextFloat() - 0.1F, 0.0F) < dropChance) {
                this.func_199701_a_(itemstack);
            }

            // The new stack is equipped after the old one may have dropped, so the item in the
            // slot is not lost before the drop check.
            this.equipLootStack(equipmentslottype, stack);
            this.func_184606_a_(stack);
            return true;
        } else {
            return false;
        }
    }

    protected void equipLootStack(EquipmentSlotType slot, ItemStack stack) {
        this.func_184201_a(slot, stack);
        this.updateDropChances(slot);
        this.field_82179_bU = true;
    }

    // A drop chance above 1.0 makes the equipped item always drop
    public void updateDropChances(EquipmentSlotType slotIn) {
        // Each slot group writes to its own array at the slot's index, and any other group leaves
        // both arrays unchanged.
        switch(slotIn.func_188453_a()) {
            case HAND:
                this.field_82174_bp[slotIn.func_188454_b()] = 2.0F;
                break;
            case ARMOR:
                this.field_184655_bs[slotIn.func_188454_b()] = 2.0F;
        }
    }

    protected void zombify(ServerWorld serverWorld) {
        ZombifiedPiglinEntity zombifiedPiglinEntity = this.convertInto(NetherEntities.ZOMBIFIED_PIGLIN.get());
        // The new mob gets a 200-tick effect at amplifier 0.
        zombifiedPiglinEntity.func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 0));
    }

    /**
     * Does nothing here. convertInto calls it on any ExtendedMonsterEntity it creates.
     */
    protected void setChild(boolean isChild) {
    }

    @Nullable
    protected <T extends MobEntity> T convertInto(EntityType<T> entityType) {
        if (this.field_70128_L) {
            return null;
        } else {
            T t = entityType.func_200721_a(this.field_70170_p);
            t.func_82149_j(this);
            t.func_98053_h(this.func_98052_bS());
            // The child flag goes onto the new mob where its class keeps one.
            if (t instanceof ExtendedMonsterEntity) ((ExtendedMonsterEntity) t).setChild(this.func_70631_g_());
            t.func_94061_f(this.func_175446_cd());
            if (this.func_145818_k_()) {
                t.func_200203_b(this.func_200201_e());
                t.func_174805_g(this.func_174833_aM());
            }

            if (this.func_104002_bU()) {
                t.func_110163_bv();
            }

            t.func_184224_h(this.func_190530_aW());

            for(EquipmentSlotType equipmentslottype : EquipmentSlotType.values()) {
                ItemStack itemstack = this.func_184582_a(equipmentslottype);
                if (!itemstack.func_190926_b()) {
                    t.func_184201_a(equipmentslottype, itemstack.func_77946_l());
                    t.func_184642_a(equipmentslottype, this.func_205712_c(equipmentslottype));
                    // The source stack's count is set to zero after the copy, so the items exist
                    // only on the new mob.
                    itemstack.func_190920_e(0);
                }
            }

            // The new mob is added to the world before func_70106_y is called on this one.
            this.field_70170_p.func_217376_c(t);
            this.func_70106_y();
            return t;
        }
    }

    public boolean canEquip(Item item) {
        // Items are matched by reference, and either of the two held stacks can match.
        return this.canEquip(heldItem -> heldItem == item);
    }

    private boolean canEquip(Predicate<Item> predicate) {
        return predicate.test(this.func_184614_ca().func_77973_b()) || predicate.test(this.func_184592_cb().func_77973_b());
    }

    public boolean isEntityInRange(ExtendedMonsterEntity other, double distance) {
        double dx = other.field_70165_t - this.field_70165_t;
        double dy = other.field_70163_u - this.field_70163_u;
        double dz = other.field_70161_v - this.field_70161_v;
        // Squared distances are compared, so no square root is needed. The check is strict: an
        // offset of 3, 4, 0 gives 25, which is not below 25 for a distance of 5.
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    public boolean canGather(ItemStack itemStackIn) {
        // This is the same check tryEquip needs before it exchanges an item.
        return this.func_175448_a(itemStackIn);
    }
}

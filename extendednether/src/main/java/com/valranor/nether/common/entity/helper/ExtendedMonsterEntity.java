/*
 * Base monster that keeps its own NetherBrain in place of the game's brain, saves it to entity NBT
 * and restores it from there, and adds helpers for item pickup, conversion into another entity
 * type and distance checks. The brain is built empty at construction and rebuilt from the
 * "NetherBrain" compound when saved data is read, so createNetherBrain is the one place to set it
 * up. Picking up an item sets that slot's drop chance to 2.0, and convertInto moves equipment and
 * drop chances to the new entity before removing this one.
 */
package com.valranor.nether.common.entity.helper;

import com.valranor.nether.common.entity.ZombifiedPiglinEntity;
import com.valranor.nether.common.entity.ai.brain.NetherBrain;
import com.valranor.nether.core.registries.common.NetherEntities;
import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.brain.Brain;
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
     * Runs after the super constructor returns, which is why the brain getter can see null; the
     * empty compound gives a brain with no saved memories.
     */
    protected NetherBrain<?> netherBrain = this.createNetherBrain(new Dynamic<>(NBTDynamicOps.field_210820_a, new CompoundNBT()));

    protected ExtendedMonsterEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public NetherBrain<?> getNetherBrain() {
        return this.netherBrain;
    }

    /**
     * The game's sensors and tasks reach the brain through this getter, so they read and write the
     * same memories as the mod's code. The game's own brain is used only while the super
     * constructor runs, before the NetherBrain exists.
     */
    @Override
    public Brain<?> func_213375_cj() {
        return this.netherBrain != null ? this.netherBrain : super.func_213375_cj();
    }

    /**
     * Called from the field initializer, so an override runs before the subclass's own fields are
     * set and must not rely on them; here both type lists are empty.
     */
    public NetherBrain<?> createNetherBrain(Dynamic<?> dynamicIn) {
        return new NetherBrain<>(ImmutableList.of(), ImmutableList.of(), dynamicIn);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Stored under the same key that the load path checks, so the two names must stay in step.
        compound.func_218657_a("NetherBrain", this.netherBrain.func_218175_a(NBTDynamicOps.field_210820_a));
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Type 10 is the NBT compound id; if the tag is missing or has another type, the brain
        // made at construction is kept.
        if (compound.func_150297_b("NetherBrain", 10)) {
            this.netherBrain = this.createNetherBrain(new Dynamic<>(NBTDynamicOps.field_210820_a, compound.func_74781_a("NetherBrain")));
        }
    }

    public boolean tryEquip(ItemStack stack) {
        EquipmentSlotType equipmentslottype = func_184640_d(stack);
        ItemStack itemstack = this.func_184582_a(equipmentslottype);
        boolean shouldExchange = this.func_208003_a(stack, itemstack, equipmentslottype);
        if (shouldExchange && this.func_175448_a(stack)) {
            double dropChance = func_205712_c(equipmentslottype);
            // The roll is lowered by 0.1 and clamped at zero before the comparison: a roll of 0.15
            // gives 0.05, which drops the old item when the chance is 0.085, and a chance of 2.0
            // from an earlier pickup always drops it.
            if (!itemstack.func_190926_b() && (double) Math.max(this.field_70146_Z.nextFloat() - 0.1F, 0.0F) < dropChance) {
                this.func_199701_a_(itemstack);
            }

            this.equipLootStack(equipmentslottype, stack);
            this.func_184606_a_(stack);
            return true;
        }
        return false;
    }

    protected void equipLootStack(EquipmentSlotType slot, ItemStack stack) {
        func_184201_a(slot, stack);
        this.updateDropChances(slot);
        field_82179_bU = true;
    }

    // A chance above 1 makes the picked-up item always drop
    public void updateDropChances(EquipmentSlotType slot) {
        switch(slot.func_188453_a()) {
            case HAND:
                this.field_82174_bp[slot.func_188454_b()] = 2.0F;
                break;
            case ARMOR:
                this.field_184655_bs[slot.func_188454_b()] = 2.0F;
        }
    }

    protected void zombify(ServerWorld world) {
        ZombifiedPiglinEntity zombifiedPiglinEntity = this.convertInto(NetherEntities.ZOMBIFIED_PIGLIN.get());
        if (zombifiedPiglinEntity != null) {
            // The new entity gets a 200-tick effect at amplifier 0; nothing is applied when
            // conversion returned null.
            zombifiedPiglinEntity.func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 0));
        }
    }

    /**
     * Does nothing here, so the child flag that convertInto copies onto the new entity is kept
     * only when its class overrides this.
     */
    protected void setChild(boolean isChildZombie) { }

    @Nullable
    protected <T extends MobEntity> T convertInto(EntityType<T> entityType) {
        // An entity already flagged by this field is not converted and null is returned, so
        // callers must check the result.
        if (this.field_70128_L) {
            return null;
        } else {
            T t = entityType.func_200721_a(this.field_70170_p);
            t.func_82149_j(this);
            t.func_98053_h(this.func_98052_bS());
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
                    // Each non-empty stack is copied to the new entity and the original is emptied
                    // by setting its count to 0, so the items exist only once; the slot's drop
                    // chance is carried over too.
                    t.func_184201_a(equipmentslottype, itemstack.func_77946_l());
                    t.func_184642_a(equipmentslottype, func_205712_c(equipmentslottype));
                    itemstack.func_190920_e(0);
                }
            }

            field_70170_p.func_217376_c(t);
            this.func_70106_y();
            return t;
        }
    }

    public boolean canEquip(Item item) {
        return this.canEquip(itemx -> itemx == item);
    }

    private boolean canEquip(Predicate<Item> item) {
        return item.test(func_184614_ca().func_77973_b()) || item.test(func_184592_cb().func_77973_b());
    }

    public boolean isEntityInRange(ExtendedMonsterEntity entityIn, double distance) {
        double dx = entityIn.field_70165_t - this.field_70165_t;
        double dy = entityIn.field_70163_u - this.field_70163_u;
        double dz = entityIn.field_70161_v - this.field_70161_v;
        // Compares squared lengths to avoid a square root; the test is strict, so with distance 4
        // an offset of (3, 0, 2) gives 13 < 16 and is in range, while an offset of exactly 4 is
        // not.
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    public boolean canGather(ItemStack item) {
        return this.func_175448_a(item);
    }
}

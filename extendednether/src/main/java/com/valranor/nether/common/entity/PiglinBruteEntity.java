/*
 * Defines a melee monster that holds one fixed main-hand item, Items.field_151006_E. It puts that
 * item in its hand during func_213386_a and picks up no other item. It sets fixed base values for
 * three attributes. getActivity reports a melee attack only when func_213398_dR is true and that
 * item is held. Each sound method returns or plays an entry from NetherSounds. Its sensor and
 * memory lists are empty.
 */
package com.valranor.nether.common.entity;

import com.valranor.nether.common.entity.helper.ExtendedMonsterEntity;
import com.valranor.nether.core.registries.data.NetherSounds;
import com.google.common.collect.ImmutableList;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.brain.sensor.Sensor;
import net.minecraft.entity.ai.brain.sensor.SensorType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class PiglinBruteEntity extends ExtendedMonsterEntity {
    /**
     * Both lists are empty, so this class declares no sensor or memory module types.
     */
    protected static final ImmutableList<SensorType<? extends Sensor<? super PiglinBruteEntity>>> SENSOR_TYPES = ImmutableList.of();
    protected static final ImmutableList<MemoryModuleType<?>> MEMORY_MODULE_TYPES = ImmutableList.of();

    public PiglinBruteEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        // Sets the inherited field_70728_aV to 20.
        this.field_70728_aV = 20;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // The base values 50, 0.35 and 7 are set after the super call, so they replace any base
        // values it set for these three attributes.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35F);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
    }

    @Override
    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, ILivingEntityData spawnDataIn, CompoundNBT dataTag) {
        // The item is equipped before the parent's setup runs, so that setup already sees it in
        // the main hand.
        this.func_180481_a(difficultyIn);
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    @Override
    protected void func_180481_a(DifficultyInstance pDifficulty) {
        // The difficulty is ignored; every call puts the same item in the main hand through
        // equipLootStack.
        this.equipLootStack(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151006_E));
    }

    @Override
    public boolean canGather(ItemStack item) {
        // Any other item is refused at once; the parent's rule is asked only about this one item.
        return item.func_77973_b() == Items.field_151006_E ? super.canGather(item) : false;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
    }

    public PiglinEntity.Action getActivity() {
        // Both checks must hold; if either fails, the result is DEFAULT.
        if (this.func_213398_dR() && this.func_213382_a(Items.field_151006_E)) {
            return PiglinEntity.Action.ATTACKING_WITH_MELEE_WEAPON;
        } else {
            return PiglinEntity.Action.DEFAULT;
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        boolean flag = super.func_70097_a(source, amount);
        // On the side where field_72995_K is true this returns false, even though super has
        // already run.
        if (this.field_70170_p.field_72995_K) {
            return false;
        } else {
            if (flag && source.func_76346_g() instanceof LivingEntity) {
            }

            // Elsewhere, super's result is returned unchanged.
            return flag;
        }
    }

    protected SoundEvent func_184639_G() {
        return NetherSounds.PIGLIN_IDLE.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return NetherSounds.PIGLIN_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return NetherSounds.PIGLIN_DEATH.get();
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // The step sound uses a fixed volume of 0.15 and a pitch of 1.0.
        this.func_184185_a(NetherSounds.PIGLIN_STEP.get(), 0.15F, 1.0F);
    }

    protected void playAngrySound() {
        // Full volume, with the pitch taken from func_70647_i rather than a fixed value.
        this.func_184185_a(NetherSounds.PIGLIN_ANGRY.get(), 1.0F, this.func_70647_i());
    }

    protected void playZombificationSound() {
        // Same volume and pitch source as playAngrySound, but with the PIGLIN_CONVERTED sound.
        this.func_184185_a(NetherSounds.PIGLIN_CONVERTED.get(), 1.0F, this.func_70647_i());
    }
}

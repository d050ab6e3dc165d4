/*
 * Defines a hostile piglin mob that runs vanilla goals and a NetherBrain side by side. PiglinTasks
 * builds the brain from the static sensor and memory lists. On each server AI tick the brain runs
 * first, then updateTargets turns its sensor memories into look and walk targets, and then the
 * conversion counter is advanced or reset. The child and zombification-immunity flags live in
 * synced data, so client and server agree on them. Both flags are saved to NBT together with the
 * counter, so a reload resumes a conversion already under way.
 */
package com.valranor.nether.common.entity;

import com.valranor.nether.common.entity.ai.brain.NetherBrain;
import com.valranor.nether.common.entity.helper.ExtendedMonsterEntity;
import com.valranor.nether.common.entity.monster.piglin.PiglinTasks;
import com.valranor.nether.core.registries.ai.NetherMemoryModuleTypes;
import com.valranor.nether.core.registries.ai.NetherSensorTypes;
import com.valranor.nether.core.registries.common.NetherItems;
import com.valranor.nether.core.registries.data.NetherSounds;
import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.Dynamic;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.brain.memory.WalkTarget;
import net.minecraft.entity.ai.brain.sensor.Sensor;
import net.minecraft.entity.ai.brain.sensor.SensorType;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.DebugPacketSender;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityPosWrapper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Piglin that combines vanilla goals with the NetherBrain built by PiglinTasks; like the hoglin, it
 * turns into a zombified piglin after staying convertible for more than 300 server ticks in a row.
 */
public class PiglinEntity extends ExtendedMonsterEntity {
    /**
     * A synced flag rather than the ageable growing age, so the child state is read and written
     * only through setChild and func_70631_g_ below.
     */
    private static final DataParameter<Boolean> BABY = EntityDataManager.func_187226_a(PiglinEntity.class, DataSerializers.field_187198_h);
    /**
     * Also synced; while true, canConvert is false and the conversion counter cannot grow.
     */
    private static final DataParameter<Boolean> IMMUNE_TO_ZOMBIFICATION = EntityDataManager.func_187226_a(PiglinEntity.class, DataSerializers.field_187198_h);
    /**
     * Counts consecutive server ticks on which canConvert held; any tick where it fails puts it
     * back to 0.
     */
    private int timeInOverworld = 0;

    /**
     * The game's two sensors fill the mob lists that the piglin sensor sorts.
     */
    protected static final ImmutableList<? extends SensorType<? extends Sensor<? super PiglinEntity>>> SENSOR_TYPES = ImmutableList.of(
            SensorType.field_220998_b,
            SensorType.field_220999_c,
            NetherSensorTypes.NEAREST_ITEMS,
            NetherSensorTypes.HURT_BY,
            NetherSensorTypes.PIGLIN_SPECIFIC_SENSOR
    );

    /**
     * The brain's memory slots. updateTargets writes field_220951_l and field_220950_k, and both
     * appear in this list.
     */
    protected static final ImmutableList<? extends MemoryModuleType<?>> MEMORY_MODULE_TYPES = ImmutableList.of(
            MemoryModuleType.field_220945_f,
            MemoryModuleType.field_220946_g,
            MemoryModuleType.field_220949_j,
            MemoryModuleType.field_220951_l,
            MemoryModuleType.field_220950_k,
            MemoryModuleType.field_223021_x,
            MemoryModuleType.field_220954_o,
            MemoryModuleType.field_220957_r,
            MemoryModuleType.field_220958_s,
            NetherMemoryModuleTypes.NEAREST_VISIBLE_WANTED_ITEM,
            NetherMemoryModuleTypes.NEAREST_VISIBLE_NEMESIS,
            NetherMemoryModuleTypes.NEAREST_VISIBLE_HUNTABLE_HOGLIN,
            NetherMemoryModuleTypes.NEAREST_VISIBLE_BABY_HOGLIN,
            NetherMemoryModuleTypes.NEAREST_VISIBLE_BABY_PIGLIN,
            NetherMemoryModuleTypes.NEAREST_VISIBLE_ZOMBIFIED,
            NetherMemoryModuleTypes.NEAREST_TARGETABLE_PLAYER_NOT_WEARING_GOLD,
            NetherMemoryModuleTypes.NEAREST_PLAYER_HOLDING_WANTED_ITEM,
            NetherMemoryModuleTypes.NEAREST_ADULT_PIGLINS,
            NetherMemoryModuleTypes.NEAREST_VISIBLE_ADULT_PIGLINS,
            NetherMemoryModuleTypes.VISIBLE_ADULT_PIGLIN_COUNT,
            NetherMemoryModuleTypes.VISIBLE_ADULT_HOGLIN_COUNT,
            NetherMemoryModuleTypes.NEAREST_REPELLENT
    );

    public PiglinEntity(EntityType<? extends PiglinEntity> type, World worldIn) {
        super(type, worldIn);
        // The value 5 goes in before any goal or brain work runs, since this is the constructor.
        this.field_70728_aV = 5;
        // Lets the piglin pick up the wanted items it walks to.
        this.func_98053_h(true);
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.6D));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
        // The target selector retaliates against whatever hurt the piglin, which gives the melee
        // goal its target.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
    }

    @Override
    protected void func_110147_ax() {
        // The super call comes first, so the three values below replace any defaults it set.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35F);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
    }

    @Override
    public NetherBrain<?> createNetherBrain(Dynamic<?> dynamicIn) {
        // Runs from the superclass field initializer, before this class's fields are set, so it
        // reads only the static lists.
        return PiglinTasks.create(this, new NetherBrain<>(MEMORY_MODULE_TYPES, SENSOR_TYPES, dynamicIn));
    }

    @SuppressWarnings("unchecked")
    @Override
    public NetherBrain<PiglinEntity> getNetherBrain() {
        // The cast assumes the stored brain is the NetherBrain<PiglinEntity> built in
        // createNetherBrain for this piglin.
        return (NetherBrain<PiglinEntity>) super.getNetherBrain();
    }

    public static boolean canSpawn(EntityType<PiglinEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random rand) {
        // Same ground rule as the hoglin: anything but the default state of the block below.
        return worldIn.func_180495_p(pos.func_177977_b()) != Blocks.field_189878_dg.func_176223_P();
    }

    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // About one spawn in five starts as a child, as with hoglins.
        if (worldIn.func_201674_k().nextFloat() < 0.2F) {
            // This runs before the super call, so the child flag is already set when the rest of
            // spawn setup runs.
            this.setChild(true);
        }

        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    @Override
    protected void func_70088_a() {
        // The flags are registered here with false as their default; setChild and the getters
        // below depend on these entries existing.
        super.func_70088_a();
        this.field_70180_af.func_187214_a(BABY, false);
        this.field_70180_af.func_187214_a(IMMUNE_TO_ZOMBIFICATION, false);
    }

    @Override
    public void setChild(boolean childIn) {
        this.func_184212_Q().func_187227_b(BABY, childIn);
    }

    @Override
    public boolean func_70631_g_() {
        return this.func_184212_Q().func_187225_a(BABY);
    }

    public boolean isAdult() {
        return !this.func_70631_g_();
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // The flags are written only when true; absent keys read back as false.
        if (this.func_70631_g_()) {
            compound.func_74757_a("IsBaby", true);
        }

        if (this.isImmuneToZombification()) {
            compound.func_74757_a("IsImmuneToZombification", true);
        }

        // The counter is written even when it is 0. On reload, a piglin at 250 ticks converts
        // after 51 more convertible ticks, not after 301.
        compound.func_74768_a("TimeInOverworld", this.timeInOverworld);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        // Missing keys read back as false and 0, so an NBT without these keys loads as an adult,
        // not immune, with the count starting over.
        super.func_70037_a(compound);
        this.setChild(compound.func_74767_n("IsBaby"));
        this.setImmuneToZombification(compound.func_74767_n("IsImmuneToZombification"));
        this.timeInOverworld = compound.func_74762_e("TimeInOverworld");
    }

    public void setImmuneToZombification(boolean immuneToZombification) {
        this.func_184212_Q().func_187227_b(IMMUNE_TO_ZOMBIFICATION, immuneToZombification);
    }

    private boolean isImmuneToZombification() {
        return this.func_184212_Q().func_187225_a(IMMUNE_TO_ZOMBIFICATION);
    }

    /**
     * The same three checks as HoglinEntity.canConvert.
     */
    public boolean canConvert() {
        // All three conditions must hold on the same tick for the counter in func_70619_bc to
        // advance.
        return !this.field_70170_p.func_201675_m().func_177495_o() && !this.isImmuneToZombification() && !this.func_175446_cd();
    }

    @Override
    protected void func_70619_bc() {
        // The profiler section opened here is closed two lines down. The pair has to stay balanced
        // around the brain tick.
        this.field_70170_p.func_217381_Z().func_76320_a("piglinBrain");
        this.getNetherBrain().tick((ServerWorld)this.field_70170_p, this);
        this.field_70170_p.func_217381_Z().func_76319_b();
        // Runs after the brain tick, so the targets come from memories the sensors filled on this
        // same tick.
        this.updateTargets();
        // As with the hoglin: 300 ticks never convert, the 301st consecutive tick does.
        if (this.canConvert()) {
            ++this.timeInOverworld;
            // The counter is not reset after zombify, so this branch runs again on any later tick
            // where canConvert still holds.
            if (this.timeInOverworld > 300) {
                this.func_184185_a(NetherSounds.PIGLIN_CONVERTED.get(), this.func_70599_aP(), this.func_70647_i());
                this.zombify((ServerWorld)this.field_70170_p);
            }
        } else {
            this.timeInOverworld = 0;
        }
    }

    /**
     * Gives the core tasks their targets from what the sensors found: the piglin looks at the
     * player holding a wanted item and walks to the nearest wanted item it sees.
     */
    private void updateTargets() {
        // Order matters: when both memories are present, the wanted item is handled second and its
        // look target replaces the player's. The piglin then looks at and walks toward the item.
        NetherBrain<PiglinEntity> brain = this.getNetherBrain();
        brain.getMemory(NetherMemoryModuleTypes.NEAREST_PLAYER_HOLDING_WANTED_ITEM).ifPresent(player -> {
            brain.setMemory(MemoryModuleType.field_220951_l, new EntityPosWrapper(player));
        });
        brain.getMemory(NetherMemoryModuleTypes.NEAREST_VISIBLE_WANTED_ITEM).ifPresent(item -> {
            brain.setMemory(MemoryModuleType.field_220951_l, new EntityPosWrapper(item));
            // Speed 1.0 and a completion distance of 0, so the walk ends on the item's position,
            // where pickup can happen.
            brain.setMemory(MemoryModuleType.field_220950_k, new WalkTarget(new EntityPosWrapper(item), 1.0F, 0));
        });
    }

    @Override
    protected SoundEvent func_184639_G() {
        return NetherSounds.PIGLIN_IDLE.get();
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return NetherSounds.PIGLIN_HURT.get();
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return NetherSounds.PIGLIN_DEATH.get();
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // Each step plays at volume 0.15 and normal pitch, quieter than the other piglin sounds,
        // which use func_70599_aP.
        this.func_184185_a(NetherSounds.PIGLIN_STEP.get(), 0.15F, 1.0F);
    }

    @Override
    protected void func_213387_K() {
        // Debug data is sent after the superclass's own debug packets.
        super.func_213387_K();
        DebugPacketSender.func_218798_a(this);
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        // The same spawn egg is returned whatever the ray trace hit on the piglin.
        return new ItemStack(NetherItems.PIGLIN_SPAWN_EGG.get());
    }
}

/*
 * Defines a hostile nether creature that runs two AI systems side by side: goal selectors set up
 * in func_184651_r, and a NetherBrain built in createNetherBrain whose ATTACK_TARGET memory
 * chooses between FIGHT and idle activities. On each func_70619_bc call the brain ticks, then
 * updateActivity picks a target from visible mobs if none is held, resets activities, and plays an
 * angry sound when FIGHT begins. Being hurt by a living attacker can also set ATTACK_TARGET
 * through rememberAttackTarget. A synced BABY flag, saved as IsBaby, lowers eye height, skips
 * knockback and cuts the field_111264_e attribute to 0.5. An attack starts a cooldown of 10 on the
 * server and, through event byte 4, on the client.
 */
package com.valranor.nether.common.entity;

import com.valranor.nether.common.entity.ai.brain.NetherBrain;
import com.valranor.nether.common.entity.ai.brain.task.MoveToTargetTask;
import com.valranor.nether.common.entity.helper.ExtendedAnimalEntity;
import com.valranor.nether.common.entity.monster.IFlinging;
import com.valranor.nether.core.registries.ai.NetherActivity;
import com.valranor.nether.core.registries.ai.NetherMemoryModuleTypes;
import com.valranor.nether.core.registries.common.NetherEntities;
import com.valranor.nether.core.registries.common.NetherItems;
import com.valranor.nether.core.registries.data.NetherSounds;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.Dynamic;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.brain.schedule.Activity;
import net.minecraft.entity.ai.brain.sensor.Sensor;
import net.minecraft.entity.ai.brain.sensor.SensorType;
import net.minecraft.entity.ai.brain.task.LookTask;
import net.minecraft.entity.ai.brain.task.WalkToTargetTask;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.DebugPacketSender;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ZoglinEntity extends ExtendedAnimalEntity implements IMob, IFlinging {
    /**
     * Synced boolean. func_70088_a registers it with a default of false, and func_70631_g_ reads
     * it directly.
     */
    private static final DataParameter<Boolean> BABY = EntityDataManager.func_187226_a(ZoglinEntity.class, DataSerializers.field_187198_h);
    /**
     * Set to 10 by func_70652_k on the server and by event byte 4 in func_70103_a on the client.
     * func_70636_d lowers it by one per call and never below zero. getMovementCooldownTicks
     * exposes it.
     */
    private int movementCooldownTicks;

    /**
     * Sensors handed to the NetherBrain constructor in createNetherBrain.
     */
    protected static final ImmutableList<? extends SensorType<? extends Sensor<? super ZoglinEntity>>> SENSOR_TYPES = ImmutableList.of(
            SensorType.field_220998_b,
            SensorType.field_220999_c
    );

    /**
     * Memories the brain may hold. ATTACK_TARGET gates the FIGHT activity, and the list filled
     * under field_220946_g is read by findNearestTarget.
     */
    protected static final ImmutableList<? extends MemoryModuleType<?>> MEMORY_MODULE_TYPES = ImmutableList.of(
            MemoryModuleType.field_220945_f,
            MemoryModuleType.field_220946_g,
            MemoryModuleType.field_220949_j,
            NetherMemoryModuleTypes.NEAREST_VISIBLE_TARGETABLE_PLAYER,
            MemoryModuleType.field_220951_l,
            MemoryModuleType.field_220950_k,
            MemoryModuleType.field_223021_x,
            MemoryModuleType.field_220954_o,
            NetherMemoryModuleTypes.ATTACK_TARGET,
            NetherMemoryModuleTypes.ATTACK_COOLING_DOWN
    );

    /**
     * Used only by the target goal in func_184651_r. The brain path uses isTargetable, which
     * repeats this test.
     */
    private static final Predicate<LivingEntity> TARGETABLE = (living) -> {
        EntityType<?> type = living.func_200600_R();
        return type != NetherEntities.ZOGLIN.get() && type != EntityType.field_200797_k && EntityPredicates.field_180132_d.test(living);
    };

    /**
     * Both selectors are filled here. Lower numbers run at higher priority, so melee outranks
     * wandering and looking.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.6D));
        this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
        // Target selection uses TARGETABLE, so zoglins and field_200797_k are never picked by this
        // goal.
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, MobEntity.class, 0, false, false, TARGETABLE));
    }

    public ZoglinEntity(EntityType<? extends ZoglinEntity> type, World worldIn) {
        super(type, worldIn);
        // Fixed value of 5 set on every instance at construction.
        this.field_70728_aV = 5;
    }

    @Override
    protected NetherBrain<?> createNetherBrain(Dynamic<?> dynamicIn) {
        // Activities must be registered before the default and fallback are set and
        // resetPossibleActivities is called. Otherwise the reset would have nothing to choose
        // from.
        NetherBrain<ZoglinEntity> brain = new NetherBrain<>(MEMORY_MODULE_TYPES, SENSOR_TYPES, dynamicIn);
        addCoreTasks(brain);
        addIdleTasks(brain);
        addFightTasks(brain);
        brain.setDefaultActivities(ImmutableSet.of(Activity.field_221365_a));
        brain.setFallbackActivity(Activity.field_221366_b);
        brain.resetPossibleActivities();
        return brain;
    }

    @SuppressWarnings("deprecation")
    private static void addCoreTasks(NetherBrain<ZoglinEntity> brain) {
        // Registered at priority 0 with no required memory, so the look and walk tasks sit under
        // the default activity set in createNetherBrain.
        brain.registerActivity(
                Activity.field_221365_a,
                0,
                ImmutableList.of(
                        new LookTask(45, 90),
                        new WalkToTargetTask(200)
                )
        );
    }

    @SuppressWarnings("deprecation")
    private static void addIdleTasks(NetherBrain<ZoglinEntity> brain) {
        // Idle carries no tasks. It exists so that, when FIGHT is not possible, the list passed to
        // resetPossibleActivities in updateActivity still resolves to an activity.
        brain.registerActivity(
                Activity.field_221366_b,
                10,
                ImmutableList.of()
        );
    }

    @SuppressWarnings("deprecation")
    private static void addFightTasks(NetherBrain<ZoglinEntity> brain) {
        brain.registerActivity(
                NetherActivity.FIGHT,
                10,
                ImmutableList.of(
                        new MoveToTargetTask(1.0F)
                ),
                // Possible only while an ATTACK_TARGET is remembered, so the brain returns to idle
                // once it is gone.
                NetherMemoryModuleTypes.ATTACK_TARGET
        );
    }

    private Optional<? extends LivingEntity> findNearestTarget() {
        // Missing memory becomes an empty list, so the result is empty rather than an exception.
        // The first entry in stored order that passes isTargetable is returned.
        return getNetherBrain().getMemory(MemoryModuleType.field_220946_g).orElse(ImmutableList.of()).stream().filter(ZoglinEntity::isTargetable).findFirst();
    }

    /**
     * Same test as TARGETABLE. Change both together.
     */
    private static boolean isTargetable(LivingEntity entityIn) {
        EntityType<?> type = entityIn.func_200600_R();
        return type != NetherEntities.ZOGLIN.get() && type != EntityType.field_200797_k && EntityPredicates.field_180132_d.test(entityIn);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Gives BABY its false default before any setChild or save data can change it.
        this.field_70180_af.func_187214_a(BABY, false);
    }

    @Override
    public void func_184206_a(DataParameter<?> key) {
        // The parent handles every key first. Only a change to BABY also calls func_213323_x_.
        super.func_184206_a(key);
        if (BABY.equals(key)) {
            this.func_213323_x_();
        }
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // 0.30000001192092896 and 0.6000000238418579 are the float values 0.3F and 0.6F widened to
        // double.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30000001192092896D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.6000000238418579D);
        this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(1.0D);
        // field_111264_e is registered here before its base is set to 6.0. setChild lowers it to
        // 0.5 for a child.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
    }

    public boolean isAdult() {
        return !this.func_70631_g_();
    }

    public boolean func_70652_k(Entity entityIn) {
        // Non-living targets end the attack with no cooldown, event or sound.
        if (!(entityIn instanceof LivingEntity)) return false;

        this.movementCooldownTicks = 10;
        // Event byte 4 makes func_70103_a on the client repeat the cooldown and the sound.
        this.field_70170_p.func_72960_a(this, (byte) 4);
        this.func_184185_a(NetherSounds.ZOGLIN_ATTACK.get(), 1.0F, this.func_70647_i());
        return IFlinging.tryAttack(this, (LivingEntity)entityIn);
    }

    public boolean func_184652_a(PlayerEntity player) {
        // Returns true exactly when func_110167_bD is false.
        return !this.func_110167_bD();
    }

    protected void func_213371_e(LivingEntity entityIn) {
        // Children skip the IFlinging knockback entirely.
        if (!this.func_70631_g_()) {
            IFlinging.knockback(this, entityIn);
        }
    }

    public double func_70042_X() {
        // Subtracts 0.2 for a child and 0.15 otherwise. For example, a func_213302_cg of 1.4 gives
        // 1.2 or 1.25.
        return (double)this.func_213302_cg() - (this.func_70631_g_() ? 0.2D : 0.15D);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // super runs first on both sides, so damage applies even where this method then returns
        // false.
        boolean hurt = super.func_70097_a(source, amount);
        if (this.field_70170_p.field_72995_K) {
            return false;
        } else {
            if (hurt && source.func_76346_g() instanceof LivingEntity) {
                LivingEntity attacker = (LivingEntity)source.func_76346_g();
                // An attacker becomes the target only if it passes field_180132_d and is not too
                // far compared with the current target.
                if (EntityPredicates.field_180132_d.test(attacker) && !isNewTargetTooFar(this, attacker, 4.0D)) {
                    this.rememberAttackTarget(attacker);
                }

                return hurt;
            } else {
                return hurt;
            }
        }
    }

    public boolean isNewTargetTooFar(LivingEntity source, LivingEntity target, double extraDistance) {
        Optional<LivingEntity> currentTarget = ((ExtendedAnimalEntity)source).getNetherBrain().getMemory(NetherMemoryModuleTypes.ATTACK_TARGET);
        if (!currentTarget.isPresent()) {
            return false;
        } else {
            double currentTargetDistance = source.func_195048_a(currentTarget.get().func_213303_ch());
            double targetDistance = source.func_195048_a(target.func_213303_ch());
            // Only the target's distance has the squared extra added. Example: current 9,
            // extraDistance 4 gives a limit of 9 + 16 = 25, so 30 is too far and 20 is not. With
            // no current target, nothing is too far.
            return targetDistance > currentTargetDistance + extraDistance * extraDistance;
        }
    }

    private void rememberAttackTarget(LivingEntity target) {
        // field_223021_x is removed first, so it cannot outlast the new target. ATTACK_TARGET is
        // then stored with an expiry value of 200.
        this.netherBrain.removeMemory(MemoryModuleType.field_223021_x);
        this.netherBrain.remember(NetherMemoryModuleTypes.ATTACK_TARGET, target, 200L);
    }

    @SuppressWarnings("unchecked")
    @Override
    public NetherBrain<ZoglinEntity> getNetherBrain() {
        return (NetherBrain<ZoglinEntity>) super.getNetherBrain();
    }

    protected void updateActivity() {
        // With no target, the nearest visible mob it may attack becomes one.
        if (!netherBrain.hasMemory(NetherMemoryModuleTypes.ATTACK_TARGET)) {
            this.findNearestTarget().ifPresent(this::rememberAttackTarget);
        }

        // The activity is read before the reset so the angry sound fires only on the change into
        // FIGHT, not on every call while fighting.
        Activity previousActivity = netherBrain.getFirstPossibleNonCoreActivity().orElse(null);
        // The first possible entry wins. FIGHT needs ATTACK_TARGET, so without a target the brain
        // falls to field_221366_b.
        netherBrain.resetPossibleActivities(ImmutableList.of(NetherActivity.FIGHT, Activity.field_221366_b));
        Activity currentActivity = netherBrain.getFirstPossibleNonCoreActivity().orElse(null);

        if (currentActivity == NetherActivity.FIGHT && previousActivity != NetherActivity.FIGHT) {
            this.playAngrySound();
        }

        // Passes whether a target is held, so this flag and FIGHT follow the same memory.
        this.func_213395_q(netherBrain.hasMemory(NetherMemoryModuleTypes.ATTACK_TARGET));
    }

    @Override
    protected void func_70619_bc() {
        this.field_70170_p.func_217381_Z().func_76320_a("zoglinBrain");
        // The brain tick sits inside the named section and must stay paired with the closing call.
        // updateActivity runs after it, outside the section.
        this.getNetherBrain().tick((ServerWorld)this.field_70170_p, this);
        this.field_70170_p.func_217381_Z().func_76319_b();
        this.updateActivity();
    }

    @Override
    public void setChild(boolean child) {
        this.func_184212_Q().func_187227_b(BABY, child);
        // The 0.5 value is applied only when child is true and field_72995_K is false. Passing
        // false just clears BABY.
        if (!this.field_70170_p.field_72995_K && child) {
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.5D);
        }
    }

    @Override
    public boolean func_70631_g_() {
        return this.func_184212_Q().func_187225_a(BABY);
    }

    @Override
    public void func_70636_d() {
        // The check stops the counter at zero rather than letting it go negative.
        if (this.movementCooldownTicks > 0) {
            --this.movementCooldownTicks;
        }

        super.func_70636_d();
    }

    @Override
    public void func_70103_a(byte id) {
        // Byte 4 mirrors func_70652_k. Any other id goes to the parent handler.
        if (id == 4) {
            this.movementCooldownTicks = 10;
            this.func_184185_a(NetherSounds.ZOGLIN_ATTACK.get(), 1.0F, this.func_70647_i());
        } else {
            super.func_70103_a(id);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public int getMovementCooldownTicks() {
        return this.movementCooldownTicks;
    }

    protected SoundEvent func_184639_G() {
        // Returns null whenever field_72995_K is true. Otherwise the angry or idle sound follows
        // ATTACK_TARGET.
        if (this.field_70170_p.field_72995_K) return null;
        return this.netherBrain.hasMemory(NetherMemoryModuleTypes.ATTACK_TARGET) ? NetherSounds.ZOGLIN_ANGRY.get() : NetherSounds.ZOGLIN_IDLE.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return NetherSounds.ZOGLIN_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return NetherSounds.ZOGLIN_DEATH.get();
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(NetherSounds.ZOGLIN_STEP.get(), 0.15F, 1.0F);
    }

    protected void playAngrySound() {
        this.func_184185_a(NetherSounds.ZOGLIN_ANGRY.get(), 1.0F, this.func_70647_i());
    }

    @Override
    protected void func_213387_K() {
        super.func_213387_K();
        // Runs after the parent so the debug packet is sent every time this method is called.
        DebugPacketSender.func_218798_a(this);
    }

    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223223_b_;
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // IsBaby is written only when true. A missing key therefore means adult on load.
        if (this.func_70631_g_()) {
            compound.func_74757_a("IsBaby", true);
        }
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Only a true value calls setChild, so loading an adult leaves BABY at its false default.
        if (compound.func_74767_n("IsBaby")) {
            setChild(true);
        }
    }

    @Override
    public AgeableEntity func_90011_a(AgeableEntity ageable) {
        // The partner is ignored, and a new instance of the registered type is created in this
        // entity's world.
        return NetherEntities.ZOGLIN.get().func_200721_a(this.field_70170_p);
    }

    public ItemStack getPickedResult(RayTraceResult target) {
        // Builds a fresh stack of one spawn egg on each call, whatever the target is.
        return new ItemStack(NetherItems.ZOGLIN_SPAWN_EGG.get());
    }
}

/*
 * Defines a hostile, breedable animal whose behavior runs through both a goal list and a
 * NetherBrain built from SENSOR_TYPES and MEMORY_MODULE_TYPES. HoglinBrain handles activity
 * refresh, reactions to attacking and being attacked, and idle sound choice. Each func_70619_bc
 * call ticks the brain, refreshes activities, then counts calls while canConvert holds; once the
 * count passes 300, the entity plays a sound and turns into a zoglin carrying an effect. A hit
 * sets a 10-tick movement cooldown and sends event byte 4, and the client handler sets the same
 * cooldown and plays the attack sound. Zombification immunity lives in synced entity data and is
 * saved with the overworld counter and the hunt flag.
 */
package com.valranor.nether.common.entity;

import com.valranor.nether.common.entity.ai.brain.NetherBrain;
import com.valranor.nether.common.entity.helper.ExtendedAnimalEntity;
import com.valranor.nether.common.entity.monster.HoglinBrain;
import com.valranor.nether.common.entity.monster.IFlinging;
import com.valranor.nether.core.registries.ai.NetherMemoryModuleTypes;
import com.valranor.nether.core.registries.ai.NetherSensorTypes;
import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registries.common.NetherEntities;
import com.valranor.nether.core.registries.common.NetherItems;
import com.valranor.nether.core.registries.data.NetherSounds;
import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.brain.sensor.Sensor;
import net.minecraft.entity.ai.brain.sensor.SensorType;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.FollowParentGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.DebugPacketSender;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class HoglinEntity extends ExtendedAnimalEntity implements IMob, IFlinging {
    // Synced flag that backs the zombification immunity
    private static final DataParameter<Boolean> IMMUNE_TO_ZOMBIFICATION = EntityDataManager.func_187226_a(HoglinEntity.class, DataSerializers.field_187198_h);
    /**
     * Set to 10 on each hit, in func_70652_k and again in the byte-4 handler. Each func_70636_d
     * call lowers it by one, stopping at 0, and getMovementCooldownTicks exposes it.
     */
    private int movementCooldownTicks;
    /**
     * Counts consecutive func_70619_bc calls during which canConvert held. It resets to 0 on any
     * call where it fails, persists as "TimeInOverworld", and triggers zombify once it exceeds
     * 300.
     */
    private int timeInOverworld = 0;
    /**
     * Set only from saved data. When true, canBeHunted returns false even for adults, and it is
     * written back only when true.
     */
    private boolean cannotBeHunted = false;
    /**
     * One shared instance lets func_175500_n remove the very object it added for babies when the
     * entity is no longer a child.
     */
    private final PanicGoal panicGoal = new PanicGoal(this, 1.25D);
    /**
     * Passed with MEMORY_MODULE_TYPES into the NetherBrain constructor in createNetherBrain.
     */
    protected static final ImmutableList<? extends SensorType<? extends Sensor<? super HoglinEntity>>> SENSOR_TYPES = ImmutableList.of(
            SensorType.field_220998_b,
            SensorType.field_220999_c,
            NetherSensorTypes.NEAREST_ADULT,
            NetherSensorTypes.HOGLIN_SPECIFIC_SENSOR
    );

    protected static final ImmutableList<? extends MemoryModuleType<?>> MEMORY_MODULE_TYPES = ImmutableList.of(
            NetherMemoryModuleTypes.BREED_TARGET,
            MemoryModuleType.field_220945_f,
            MemoryModuleType.field_220946_g,
            MemoryModuleType.field_220949_j,
            NetherMemoryModuleTypes.NEAREST_VISIBLE_TARGETABLE_PLAYER,
            MemoryModuleType.field_220951_l,
            MemoryModuleType.field_220950_k,
            MemoryModuleType.field_223021_x,
            MemoryModuleType.field_220954_o,
            NetherMemoryModuleTypes.ATTACK_TARGET,
            NetherMemoryModuleTypes.ATTACK_COOLING_DOWN,
            NetherMemoryModuleTypes.NEAREST_VISIBLE_ADULT_PIGLIN,
            NetherMemoryModuleTypes.AVOID_TARGET,
            NetherMemoryModuleTypes.VISIBLE_ADULT_PIGLIN_COUNT,
            NetherMemoryModuleTypes.VISIBLE_ADULT_HOGLIN_COUNT,
            NetherMemoryModuleTypes.NEAREST_VISIBLE_ADULT_HOGLINS,
            NetherMemoryModuleTypes.NEAREST_VISIBLE_ADULT,
            NetherMemoryModuleTypes.NEAREST_REPELLENT,
            NetherMemoryModuleTypes.PACIFIED
    );

    /**
     * Rejects a candidate whose func_130014_f_().func_175659_aa() is Difficulty.PEACEFUL, so the
     * player-target goal picks no players then; every other difficulty passes.
     */
    private static final Predicate<LivingEntity> NOT_PEACEFUL = (livingentity) -> {
        if (livingentity.func_130014_f_().func_175659_aa() == Difficulty.PEACEFUL) {
            return false;
        }

        return true;
    };

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, new BreedGoal(this, 0.6));
        // Tempts with the item form of CRIMSON_FUNGUS, the same item that func_70877_b accepts.
        this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 0.6, Ingredient.func_199804_a(NetherBlocks.CRIMSON_FUNGUS.get().func_199767_j()), false));
        this.field_70714_bg.func_75776_a(4, new FollowParentGoal(this, 1.1));
        // Shares priority 4 with FollowParentGoal.
        this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0, false));
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.6));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 6));
        this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
        // Targets attackers first (with func_220794_a applied), then players that pass
        // NOT_PEACEFUL, then iron golems.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, HoglinEntity.class).func_220794_a());
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 0, false, false, NOT_PEACEFUL));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, false));
    }

    public HoglinEntity(EntityType<? extends HoglinEntity> type, World worldIn) {
        super(type, worldIn);
        // Uses the adult value, which func_175500_n restores and func_70693_a returns unchanged.
        this.field_70728_aV = 5;
    }

    @Override
    public boolean func_184652_a(PlayerEntity player) {
        // False whenever func_110167_bD() is true.
        return !this.func_110167_bD();
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3F);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.6F);
        this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(1.0D);
        // Registered here with 6.0; func_175500_n later overwrites it with 0.5 for babies or 6.0
        // for adults.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Non-living targets are refused before any cooldown, event, sound or brain reaction
        // happens.
        if (!(entityIn instanceof LivingEntity)) {
            return false;
        } else {
            // Byte 4 is what func_70103_a checks for, so the client mirrors this cooldown and
            // sound.
            this.movementCooldownTicks = 10;
            this.field_70170_p.func_72960_a(this, (byte)4);
            this.func_184185_a(NetherSounds.HOGLIN_ATTACK.get(), 1.0F, this.func_70647_i());
            // The brain reacts before the hit is attempted, so it reacts even when tryAttack
            // returns false.
            HoglinBrain.onAttacking(this, (LivingEntity) entityIn);
            return IFlinging.tryAttack(this, (LivingEntity) entityIn);
        }
    }

    @Override
    protected void func_213371_e(LivingEntity entityIn) {
        // Only adults apply IFlinging.knockback; for babies this override does nothing.
        if (this.isAdult()) {
            IFlinging.knockback(this, entityIn);
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Super runs on both sides so damage still applies, but on the client the result is
        // dropped and false returned.
        boolean hurt = super.func_70097_a(source, amount);
        if (this.field_70170_p.field_72995_K) {
            return false;
        } else {
            // Only a successful hurt whose func_76346_g is a LivingEntity reaches
            // HoglinBrain.onAttacked; damage with no living source does not.
            if (hurt && source.func_76346_g() instanceof LivingEntity) {
                HoglinBrain.onAttacked(this, (LivingEntity)source.func_76346_g());
            }

            return hurt;
        }
    }

    protected NetherBrain<?> createNetherBrain(Dynamic<?> dynamicIn) {
        // HoglinBrain.create configures the fresh brain and its return value becomes this entity's
        // brain.
        return HoglinBrain.create(new NetherBrain<>(MEMORY_MODULE_TYPES, SENSOR_TYPES, dynamicIn));
    }

    public NetherBrain<HoglinEntity> getNetherBrain() {
        return (NetherBrain<HoglinEntity>) super.getNetherBrain();
    }

    @Override
    protected void func_70619_bc() {
        this.field_70170_p.func_217381_Z().func_76320_a("hoglinBrain");
        this.getNetherBrain().tick((ServerWorld)this.field_70170_p, this);
        this.field_70170_p.func_217381_Z().func_76319_b();
        HoglinBrain.refreshActivities(this);
        // Example: if canConvert holds on every call, the counter reaches 301 on the 301st call
        // and zombify runs; a single failing call resets it to 0.
        if (this.canConvert()) {
            ++this.timeInOverworld;
            if (this.timeInOverworld > 300) {
                this.playConvertSound(NetherSounds.HOGLIN_CONVERTED.get());
                this.zombify((ServerWorld)this.field_70170_p);
            }
        } else {
            this.timeInOverworld = 0;
        }
    }

    @Override
    public void func_70636_d() {
        // The guard keeps the cooldown from going below 0.
        if (this.movementCooldownTicks > 0) {
            --this.movementCooldownTicks;
        }

        super.func_70636_d();
    }

    /**
     * Baby and adult each get their own XP value and field_111264_e value. The baby branch adds a
     * PanicGoal and the adult branch takes it off again.
     */
    protected void func_175500_n() {
        if (this.func_70631_g_()) {
            this.field_70728_aV = 3;
            this.field_70714_bg.func_75776_a(1, this.panicGoal);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.5D);
        } else {
            this.field_70728_aV = 5;
            this.field_70714_bg.func_85156_a(this.panicGoal);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
        }
    }

    public static boolean canSpawn(EntityType<HoglinEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random rand) {
        // Refuses only when the block under pos equals the default state of
        // Blocks.field_189878_dg; any other state passes, including non-default states of that
        // block.
        return worldIn.func_180495_p(pos.func_177977_b()) != Blocks.field_189878_dg.func_176223_P();
    }

    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // nextFloat is in [0,1), so there is a 20% chance; setChild runs before super so the
        // superclass sees the child state.
        if (worldIn.func_201674_k().nextFloat() < 0.2F) {
            this.setChild(true);
        }

        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    public boolean func_213397_c(double distanceToClosestPlayer) {
        // True unless func_104002_bU() is true.
        return !this.func_104002_bU();
    }

    public float func_205022_a(BlockPos pos, IWorldReader worldIn) {
        // The warped fungus check wins: a crimson nylium position near warped fungus still scores
        // -1.
        if (HoglinBrain.isWarpedFungusAround(this, pos)) {
            return -1.0F;
        } else {
            // 10 only when the block below is exactly the default state of CRIMSON_NYLIUM,
            // otherwise 0.
            return worldIn.func_180495_p(pos.func_177977_b()) == NetherBlocks.CRIMSON_NYLIUM.get().func_176223_P() ? 10.0F : 0.0F;
        }
    }

    @Override
    public double func_70042_X() {
        // Example: with func_213302_cg() at 1.4, a child gets 1.2 and a non-child gets 1.25.
        return (double)this.func_213302_cg() - (this.func_70631_g_() ? 0.2D : 0.15D);
    }

    @Override
    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        boolean interacted = super.func_184645_a(player, hand);
        // func_110163_bv is applied only when super reports the interaction took effect.
        if (interacted) {
            this.func_110163_bv();
        }

        return interacted;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        // Handles the byte sent by func_70652_k; every other id goes to super.
        if (id == 4) {
            this.movementCooldownTicks = 10;
            this.func_184185_a(NetherSounds.HOGLIN_ATTACK.get(), 1.0F, this.func_70647_i());
        } else {
            super.func_70103_a(id);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public int getMovementCooldownTicks() {
        return this.movementCooldownTicks;
    }

    @Override
    protected boolean func_146066_aG() {
        return true;
    }

    @Override
    protected int func_70693_a(PlayerEntity player) {
        // Ignores the player and returns the value set in the constructor or func_175500_n: 5 for
        // adults, 3 for babies.
        return this.field_70728_aV;
    }

    private void zombify(ServerWorld worldIn) {
        // convertInto produces the zoglin, which then receives Effects.field_76431_k for 200 ticks
        // at amplifier 0.
        ZoglinEntity zoglin = this.convertInto(NetherEntities.ZOGLIN.get());
        zoglin.func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 0));
    }

    @Override
    public boolean func_70877_b(ItemStack stack) {
        // Matches on item identity with CRIMSON_FUNGUS's item, so any stack of that item qualifies
        // regardless of count or tag.
        return stack.func_77973_b() == NetherBlocks.CRIMSON_FUNGUS.get().func_199767_j();
    }

    public boolean isAdult() {
        return !this.func_70631_g_();
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Starts false, so conversion is allowed until setImmuneToZombification or saved data
        // turns it on.
        this.field_70180_af.func_187214_a(IMMUNE_TO_ZOMBIFICATION, false);
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Both boolean flags are written only when set; TimeInOverworld is always written.
        if (this.isImmuneToZombification()) {
            compound.func_74757_a("IsImmuneToZombification", true);
        }

        compound.func_74768_a("TimeInOverworld", this.timeInOverworld);
        if (this.cannotBeHunted) {
            compound.func_74757_a("CannotBeHunted", true);
        }
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        // Super loads first, then this class's three fields are read back.
        super.func_70037_a(compound);
        this.setImmuneToZombification(compound.func_74767_n("IsImmuneToZombification"));
        this.timeInOverworld = compound.func_74762_e("TimeInOverworld");
        this.setCannotBeHunted(compound.func_74767_n("CannotBeHunted"));
    }

    public void setImmuneToZombification(boolean immuneToZombification) {
        this.func_184212_Q().func_187227_b(IMMUNE_TO_ZOMBIFICATION, immuneToZombification);
    }

    private boolean isImmuneToZombification() {
        return this.func_184212_Q().func_187225_a(IMMUNE_TO_ZOMBIFICATION);
    }

    public boolean canConvert() {
        // All three must hold: func_201675_m().func_177495_o() false, no immunity, and
        // func_175446_cd() false; failing any one resets timeInOverworld.
        return !this.field_70170_p.func_201675_m().func_177495_o() && !this.isImmuneToZombification() && !this.func_175446_cd();
    }

    private void setCannotBeHunted(boolean cannotBeHunted) {
        this.cannotBeHunted = cannotBeHunted;
    }

    public boolean canBeHunted() {
        // Babies are never huntable; adults are huntable unless cannotBeHunted was loaded as true.
        return this.isAdult() && !this.cannotBeHunted;
    }

    @Override
    @Nullable
    public AgeableEntity func_90011_a(AgeableEntity ageable) {
        // Builds the offspring from the HOGLIN registry entry and ignores the partner argument; a
        // null result is passed through without func_110163_bv.
        HoglinEntity hoglinentity = NetherEntities.HOGLIN.get().func_200721_a(this.field_70170_p);
        if (hoglinentity != null) {
            hoglinentity.func_110163_bv();
        }

        return hoglinentity;
    }

    @Override
    public boolean func_204701_dC() {
        // False while HoglinBrain.isNearPlayer holds; otherwise defers to super.
        return !HoglinBrain.isNearPlayer(this) && super.func_204701_dC();
    }

    @Override
    public SoundCategory func_184176_by() {
        return SoundCategory.HOSTILE;
    }

    @Override
    protected SoundEvent func_184639_G() {
        // The client always gets null; on the server an empty Optional from HoglinBrain also
        // becomes null.
        return this.field_70170_p.field_72995_K ? null : HoglinBrain.playEntityActivitySound(this).orElse(null);
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return NetherSounds.HOGLIN_HURT.get();
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return NetherSounds.HOGLIN_DEATH.get();
    }

    @Override
    protected SoundEvent func_184184_Z() {
        return SoundEvents.field_187593_cC;
    }

    @Override
    protected SoundEvent func_184181_aa() {
        return SoundEvents.field_187591_cB;
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // Ignores pos and block and always plays HOGLIN_STEP at volume 0.15 and pitch 1.0 through
        // the superclass method.
        super.func_184185_a(NetherSounds.HOGLIN_STEP.get(), 0.15F, 1.0F);
    }

    public void playConvertSound(SoundEvent soundIn) {
        // Uses this entity's func_70599_aP volume and func_70647_i pitch; func_70619_bc calls it
        // just before zombify.
        this.func_184185_a(soundIn, this.func_70599_aP(), this.func_70647_i());
    }

    @Override
    protected void func_213387_K() {
        super.func_213387_K();
        // Runs after the superclass logic, passing this entity to DebugPacketSender.func_218798_a.
        DebugPacketSender.func_218798_a(this);
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        // Returns the HOGLIN_SPAWN_EGG stack whatever the target.
        return new ItemStack(NetherItems.HOGLIN_SPAWN_EGG.get());
    }
}

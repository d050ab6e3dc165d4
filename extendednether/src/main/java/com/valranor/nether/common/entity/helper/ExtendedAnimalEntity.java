/*
 * Base class for animals that carry a NetherBrain in place of the game's brain, plus breeding,
 * conversion and movement logic. The brain is built in the constructor, written to and read back
 * from the "NetherBrain" compound tag, and handed out by the brain getter so game tasks and mod
 * code share its memories. breed posts the Forge baby spawn event before spawning a child, and
 * convertInto moves this entity's state into a new entity and removes this one. When the server
 * controls the entity or this side steers it, travel picks water, lava, elytra or ground physics
 * with gravity read from the gravity attribute; limb swing is updated after every call.
 */
package com.valranor.nether.common.entity.helper;

import com.valranor.nether.common.entity.ai.brain.NetherBrain;
import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.Dynamic;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.BlockState;
import net.minecraft.crash.CrashReport;
import net.minecraft.crash.CrashReportCategory;
import net.minecraft.crash.ReportedException;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.brain.Brain;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.IFlyingAnimal;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.IFluidState;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTDynamicOps;
import net.minecraft.potion.Effects;
import net.minecraft.stats.Stats;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;

public abstract class ExtendedAnimalEntity extends AnimalEntity {
    /**
     * The fixed id lets travel find and remove this same modifier on later ticks.
     */
    private static final UUID SLOW_FALLING_ID = UUID.fromString("A5B6CF2A-2F7C-31EF-9022-7C3E7D5E6ABA");
    /**
     * Adds -0.07 to the gravity attribute while slow falling, so a base of 0.08 becomes 0.01. The
     * false flag keeps the modifier out of saved data.
     */
    private static final AttributeModifier SLOW_FALLING = new AttributeModifier(SLOW_FALLING_ID, "Slow falling acceleration reduction", -0.07D, AttributeModifier.Operation.ADDITION).func_111168_a(false);
    /**
     * Replaced by a new object when saved data holds a NetherBrain tag, so a reference taken
     * before loading still points at the old brain.
     */
    protected NetherBrain<?> netherBrain;

    public ExtendedAnimalEntity(EntityType<? extends AnimalEntity> type, World worldIn) {
        super(type, worldIn);
        // Runs during construction, so an overriding createNetherBrain runs before the subclass's
        // field initializers have.
        this.netherBrain = this.createNetherBrain(new Dynamic<>(NBTDynamicOps.field_210820_a, new CompoundNBT()));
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
     * The default passes two empty lists; subclasses override this to supply their own setup. It
     * is called from both the constructor and loading, so it must handle an empty compound as well
     * as a saved one.
     */
    protected NetherBrain<?> createNetherBrain(Dynamic<?> dynamicIn) {
        return new NetherBrain<>(ImmutableList.of(), ImmutableList.of(), dynamicIn);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Stored under the same key that loading checks for.
        compound.func_218657_a("NetherBrain", this.netherBrain.func_218175_a(NBTDynamicOps.field_210820_a));
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Tag type 10 is a compound. If the key is missing or holds another type, the brain from
        // the constructor is kept; otherwise a new brain is built from the saved data.
        if (compound.func_150297_b("NetherBrain", 10))
            this.netherBrain = this.createNetherBrain(new Dynamic<>(NBTDynamicOps.field_210820_a, compound.func_74781_a("NetherBrain")));
    }

    public void setChild(boolean child) {
        // A negative growing age marks a child: -24000 starts a full day of ticks from adulthood,
        // and 0 makes the entity an adult at once.
        this.func_70873_a(child ? -24000 : 0);
    }

    /**
     * Returning true for a fluid makes travel skip that fluid's branch and fall through to the
     * later ones.
     */
    public boolean canWalkOnFluid(Fluid fluid) {
        return false;
    }

    public ImmutableList<Pose> updatePose() {
        return ImmutableList.of(Pose.STANDING);
    }

    /**
     * distance is half the two widths combined, minus a small margin. Dividing by the larger of
     * |x| and |z| puts the point on a square rather than a circle. For example, widths 1 and 0.6
     * give a distance of about 0.8: yaw 0 returns (0, 0, -0.8), and yaw 45 returns about (-0.8, 0,
     * -0.8).
     */
    protected static Vec3d getPassengerDismountOffset(double vehicleWidth, double passengerWidth, float passengerYaw) {
        double distance = (vehicleWidth + passengerWidth - (double) 1.0E-5F) / 2.0D;
        float x = -MathHelper.func_76126_a(passengerYaw * ((float)Math.PI / 180F));
        float z = -MathHelper.func_76134_b(passengerYaw * ((float)Math.PI / 180F));
        float scale = Math.max(Math.abs(x), Math.abs(z));
        return new Vec3d((double)x * distance / (double)scale, 0.0D, (double)z * distance / (double)scale);
    }

    public Vec3d updatePassengerForDismount(LivingEntity passenger) {
        // Places the passenger at the vehicle's x and z, on top of its bounding box.
        return new Vec3d(this.func_226277_ct_(), this.func_174813_aQ().field_72337_e, this.func_226281_cx_());
    }

    /**
     * If the event is cancelled, both parents still get a 6000-tick cooldown and lose their love
     * state, but nothing spawns. A listener may swap the child through the event; if the child
     * ends up null, neither parent is changed.
     */
    public void breed(World worldIn, ExtendedAnimalEntity entityIn) {
        AgeableEntity ageableentity = this.func_90011_a(entityIn);
        BabyEntitySpawnEvent event = new BabyEntitySpawnEvent(this, entityIn, ageableentity);
        final boolean cancelled = MinecraftForge.EVENT_BUS.post(event);
        ageableentity = event.getChild();
        if (cancelled) {
            this.func_70873_a(6000);
            entityIn.func_70873_a(6000);
            this.func_70875_t();
            entityIn.func_70875_t();
            return;
        }
        if (ageableentity != null) {
            // Credit goes to this parent's love cause and falls back to the partner's. If neither
            // exists, no stat or trigger fires, but the child still spawns.
            ServerPlayerEntity serverplayerentity = this.func_191993_do();
            if (serverplayerentity == null && entityIn.func_191993_do() != null) {
                serverplayerentity = entityIn.func_191993_do();
            }

            if (serverplayerentity != null) {
                serverplayerentity.func_195066_a(Stats.field_151186_x);
                CriteriaTriggers.field_192134_n.func_192168_a(serverplayerentity, this, entityIn, ageableentity);
            }

            this.func_70873_a(6000);
            entityIn.func_70873_a(6000);
            this.func_70875_t();
            entityIn.func_70875_t();
            // The child starts at age -24000 and spawns at this parent's position with yaw and
            // pitch 0.
            ageableentity.func_70873_a(-24000);
            ageableentity.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0F, 0.0F);
            this.field_70170_p.func_217376_c(ageableentity);
            this.field_70170_p.func_72960_a(this, (byte)18);
            if (this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223602_e)) {
                // nextInt(7) + 1 gives 1 to 7 experience.
                this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.func_70681_au().nextInt(7) + 1));
            }
        }
    }

    /**
     * Compares squared distance with distance squared, which avoids a square root, and the
     * boundary counts as out of range. For example, dx 1, dy 2 and dz 2 give 9, which is false at
     * distance 3 and true at 3.1.
     */
    public boolean isEntityInRange(ExtendedAnimalEntity entityIn, double distance) {
        double dx = entityIn.field_70165_t - this.field_70165_t;
        double dy = entityIn.field_70163_u - this.field_70163_u;
        double dz = entityIn.field_70161_v - this.field_70161_v;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    @Nullable
    protected <T extends MobEntity> T convertInto(EntityType<T> entityType) {
        if (this.field_70128_L) {
            return null;
        } else {
            T t = entityType.func_200721_a(this.field_70170_p);

            t.func_82149_j(this);
            t.func_98053_h(this.func_98052_bS());
            // The child state carries over only when the new entity is also an
            // ExtendedAnimalEntity.
            if (t instanceof ExtendedAnimalEntity) ((ExtendedAnimalEntity) t).setChild(this.func_70631_g_());
            t.func_94061_f(this.func_175446_cd());
            if (this.func_145818_k_()) {
                t.func_200203_b(this.func_200201_e());
                t.func_174805_g(this.func_174833_aM());
            }

            if (this.func_104002_bU()) {
                t.func_110163_bv();
            }

            t.func_184224_h(this.func_190530_aW());

            // Each non-empty slot is copied along with its drop chance. The original stack is then
            // set to count 0, so the item exists only on the new entity.
            for(EquipmentSlotType equipmentslottype : EquipmentSlotType.values()) {
                ItemStack itemstack = this.func_184582_a(equipmentslottype);
                if (!itemstack.func_190926_b()) {
                    t.func_184201_a(equipmentslottype, itemstack.func_77946_l());
                    t.func_184642_a(equipmentslottype, this.func_205712_c(equipmentslottype));
                    itemstack.func_190920_e(0);
                }
            }

            // The new entity is added to the world before this one is removed.
            this.field_70170_p.func_217376_c(t);
            this.func_70106_y();
            return t;
        }

    }

    public void func_213352_e(Vec3d travelVector) {
        // Physics runs only on the server or when this side steers the entity; the limb swing
        // update at the end runs either way.
        if (this.func_70613_aW() || this.func_184186_bw()) {

            double gravityAcceleration = 0.08;
            // From here on gravity comes from the attribute, so the 0.08 set above is overwritten
            // below.
            IAttributeInstance gravity = this.func_110148_a(ENTITY_GRAVITY);
            // Zero vertical motion counts as falling, so an entity at rest also gets slow falling.
            boolean falling = this.func_213322_ci().field_72448_b <= 0.0D;
            if (falling && this.func_70644_a(Effects.field_204839_B)) {
                // This check stops the modifier from being added twice. Outside slow falling the
                // modifier is taken off, so it is present only while falling under the effect.
                if (!gravity.func_180374_a(SLOW_FALLING)) {
                    gravity.func_111121_a(SLOW_FALLING);
                }

                // Fall distance is reset on every tick spent slow falling, so no fall damage
                // builds up.
                this.field_70143_R = 0.0F;
            } else if (gravity.func_180374_a(SLOW_FALLING)) {
                gravity.func_111124_b(SLOW_FALLING);
            }

            // Read after the modifier change so that this tick already uses the adjusted value.
            gravityAcceleration = gravity.func_111126_e();

            IFluidState fluidstate = this.field_70170_p.func_204610_c(this.func_180425_c());
            if (this.func_70090_H() && !canWalkOnFluid(fluidstate.func_206886_c())) {
                double startY = this.func_226278_cu_();
                // Sprinting fixes drag at 0.9; otherwise the entity's water slowdown is used.
                float drag = this.func_70051_ag() ? 0.9F : this.func_189749_co();
                float swimSpeed = 0.02F;
                float depthStrider = EnchantmentHelper.func_185294_d(this);
                // depthStrider is capped at 3 and halved when off the ground. drag then moves
                // depthStrider/3 of the way to 0.546: drag 0.8 with depthStrider 3 gives 0.546.
                if (depthStrider > 3.0F) {
                    depthStrider = 3.0F;
                }

                if (!this.field_70122_E) {
                    depthStrider *= 0.5F;
                }

                if (depthStrider > 0.0F) {
                    drag += (0.54600006F - drag) * depthStrider / 3.0F;
                    // Swim speed moves the same fraction of the way toward the entity's movement
                    // speed.
                    swimSpeed += (this.func_70689_ay() - swimSpeed) * depthStrider / 3.0F;
                }

                // This effect is applied after depth strider, so its 0.96 replaces any drag depth
                // strider produced.
                if (this.func_70644_a(Effects.field_206827_D)) {
                    drag = 0.96F;
                }

                // The swim speed attribute scales the result: 0.02 at a value of 1.5 gives 0.03.
                swimSpeed *= (float)this.func_110148_a(SWIM_SPEED).func_111126_e();
                this.func_213309_a(swimSpeed, travelVector);
                this.func_213315_a(MoverType.SELF, this.func_213322_ci());
                Vec3d motion = this.func_213322_ci();
                // Against a wall while on a ladder, vertical motion becomes 0.2 so the entity
                // climbs.
                if (this.field_70123_F && this.func_70617_f_()) {
                    motion = new Vec3d(motion.field_72450_a, 0.2D, motion.field_72449_c);
                }

                // Horizontal motion is multiplied by drag and vertical motion by 0.8, before fluid
                // gravity applies.
                this.func_213317_d(motion.func_216372_d((double)drag, (double)0.8F, (double)drag));
                Vec3d newMotion = this.func_233626_a_(gravityAcceleration, falling, this.func_213322_ci());
                this.func_213317_d(newMotion);
                // The y offset adds back how far the entity already moved this tick (startY minus
                // the current y), so the test checks 0.6 above where the tick began. If that spot
                // is free while the entity is blocked sideways, vertical motion is set to 0.3 so
                // it climbs out over an edge.
                if (this.field_70123_F && this.func_70038_c(newMotion.field_72450_a, newMotion.field_72448_b + (double)0.6F - this.func_226278_cu_() + startY, newMotion.field_72449_c)) {
                    this.func_213293_j(newMotion.field_72450_a, (double)0.3F, newMotion.field_72449_c);
                }
            } else if (this.func_180799_ab() && !canWalkOnFluid(fluidstate.func_206886_c())) {
                double startY = this.func_226278_cu_();
                this.func_213309_a(0.02F, travelVector);
                this.func_213315_a(MoverType.SELF, this.func_213322_ci());

                // The threshold is 0 for an eye height under 0.4, and 0.4 otherwise. At or under
                // it, horizontal motion halves, vertical motion is scaled by 0.8 and fluid gravity
                // applies.
                double level = this.func_70047_e() < 0.4D ? 0.0D : 0.4D;
                if (this.func_212107_bY() <= level) {
                    this.func_213317_d(this.func_213322_ci().func_216372_d(0.5D, (double)0.8F, 0.5D));
                    Vec3d newMotion = this.func_233626_a_(gravityAcceleration, falling, this.func_213322_ci());
                    this.func_213317_d(newMotion);
                } else {
                    // Above the threshold, all axes are halved and fluid gravity is skipped.
                    this.func_213317_d(this.func_213322_ci().func_186678_a(0.5D));
                }

                // In either case, a quarter of gravity is also taken off unless gravity is
                // disabled: a gravity of 0.08 gives -0.02 per tick.
                if (!this.func_189652_ae()) {
                    this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -gravityAcceleration / 4.0D, 0.0D));
                }

                Vec3d motion = this.func_213322_ci();
                // Same climb-out check as in water, measured from the height where the lava tick
                // started.
                if (this.field_70123_F && this.func_70038_c(motion.field_72450_a, motion.field_72448_b + (double)0.6F - this.func_226278_cu_() + startY, motion.field_72449_c)) {
                    this.func_213293_j(motion.field_72450_a, (double)0.3F, motion.field_72449_c);
                }
            } else if (this.func_184613_cA()) {
                Vec3d motion = this.func_213322_ci();
                // Fall distance is held at 1 unless the entity is descending faster than 0.5 per
                // tick.
                if (motion.field_72448_b > -0.5D) {
                    this.field_70143_R = 1.0F;
                }

                Vec3d look = this.func_70040_Z();
                float pitch = this.field_70125_A * ((float)Math.PI / 180F);
                double horizontalLook = Math.sqrt(look.field_72450_a * look.field_72450_a + look.field_72449_c * look.field_72449_c);
                double speed = Math.sqrt(func_213296_b(motion));
                double lookLength = look.func_72433_c();
                float lift = MathHelper.func_76134_b(pitch);
                // lift is cos squared of pitch, scaled by min(1, lookLength / 0.4). Level pitch with
                // length 1 gives 1, so vertical changes by 0.08 * (-1 + 0.75) = -0.02.
                lift = (float)((double)lift * (double)lift * Math.min(1.0D, lookLength / 0.4D));
                motion = this.func_213322_ci().func_72441_c(0.0D, gravityAcceleration * (-1.0D + (double)lift * 0.75D), 0.0D);
                if (motion.field_72448_b < 0.0D && horizontalLook > 0.0D) {
                    // Sinking trades some descent for forward speed. For example, y -0.5 with lift
                    // 1 gives a drop of 0.05, so y becomes -0.45 and the horizontal motion gains
                    // 0.05 along the look direction.
                    double drop = motion.field_72448_b * -0.1D * (double)lift;
                    motion = motion.func_72441_c(look.field_72450_a * drop / horizontalLook, drop, look.field_72449_c * drop / horizontalLook);
                }

                // A negative pitch means looking up, and part of the speed becomes lift. Speed 1
                // at -30 degrees gives climb 1 * 0.5 * 0.04 = 0.02, so y gains 0.064 while 0.02 is
                // taken off the horizontal look direction.
                if (pitch < 0.0F && horizontalLook > 0.0D) {
                    double climb = speed * (double)(-MathHelper.func_76126_a(pitch)) * 0.04D;
                    motion = motion.func_72441_c(-look.field_72450_a * climb / horizontalLook, climb * 3.2D, -look.field_72449_c * climb / horizontalLook);
                }

                if (horizontalLook > 0.0D) {
                    // Turns horizontal motion 10% per tick toward the look direction at the
                    // current speed.
                    motion = motion.func_72441_c((look.field_72450_a / horizontalLook * speed - motion.field_72450_a) * 0.1D, 0.0D, (look.field_72449_c / horizontalLook * speed - motion.field_72449_c) * 0.1D);
                }

                // Drag here is 0.99 horizontally and 0.98 vertically.
                this.func_213317_d(motion.func_216372_d((double)0.99F, (double)0.98F, (double)0.99F));
                this.func_213315_a(MoverType.SELF, this.func_213322_ci());
                // After a sideways hit on the server, damage is 10 times the speed lost, minus 3.
                // Losing 0.5 gives 2 damage; losing 0.3 or less gives none.
                if (this.field_70123_F && !this.field_70170_p.field_72995_K) {
                    double newSpeed = Math.sqrt(this.func_213296_b(this.func_213322_ci()));
                    double speedLost = speed - newSpeed;
                    float damage = (float)(speedLost * 10.0D - 3.0D);
                    if (damage > 0.0F) {
                        this.func_184185_a(this.func_184588_d((int)damage), 1.0F, 1.0F);
                        this.func_70097_a(DamageSource.field_188406_j, damage);
                    }
                }

                if (this.field_70122_E && !this.field_70170_p.field_72995_K) {
                    this.func_70052_a(7, false);
                }
            } else {
                BlockPos blockpos = this.func_226270_aj_();
                // Slipperiness comes from the block below. On the ground, friction is slipperiness
                // times 0.91, so 0.6 gives 0.546; in the air it is 0.91.
                float slipperiness = this.field_70170_p.func_180495_p(this.func_226270_aj_()).getSlipperiness(this.field_70170_p, this.func_226270_aj_(), this);
                float friction = this.field_70122_E ? slipperiness * 0.91F : 0.91F;
                // The helper applies the input and moves the entity, then returns the motion that
                // this branch scales.
                Vec3d motion = this.func_233633_a_(travelVector, slipperiness);
                double motionY = motion.field_72448_b;
                if (this.func_70644_a(Effects.field_188424_y)) {
                    // Levitation eases vertical motion 20% of the way toward 0.05 times (amplifier
                    // + 1). At amplifier 0, starting from rest, y becomes 0.01.
                    motionY += (0.05D * (double)(this.func_70660_b(Effects.field_188424_y).func_76458_c() + 1) - motion.field_72448_b) * 0.2D;
                    this.field_70143_R = 0.0F;
                } else if (this.field_70170_p.field_72995_K && !this.field_70170_p.func_175667_e(blockpos)) {
                    if (this.func_226278_cu_() > 0.0D) {
                        motionY = -0.1D;
                    } else {
                        motionY = 0.0D;
                    }
                } else if (!this.func_189652_ae()) {
                    motionY -= gravityAcceleration;
                }

                // The 0.98 factor applies after gravity, so with gravity 0.08 an entity starting
                // from rest ends with y at -0.0784.
                this.func_213293_j(motion.field_72450_a * (double)friction, motionY * (double)0.98F, motion.field_72449_c * (double)friction);
            }
        }

        // Vertical movement counts toward limb swing only for flying animals.
        func_233629_a_(this, this instanceof IFlyingAnimal);
    }

    // Updates the limb swing animation from the distance moved this tick.
    private void func_233629_a_(LivingEntity entityIn, boolean flying) {
        // The previous amount is saved before the update.
        entityIn.field_184618_aE = entityIn.field_70721_aZ;
        double dx = entityIn.func_226277_ct_() - entityIn.field_70169_q;
        double dy = flying ? entityIn.func_226278_cu_() - entityIn.field_70167_r : 0.0D;
        double dz = entityIn.func_226281_cx_() - entityIn.field_70166_s;
        // Distance moved times 4, capped at 1: moving 0.1 gives 0.4. The limb swing then eases 40%
        // of the way toward it each tick.
        float swing = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz) * 4.0F;
        if (swing > 1.0F) {
            swing = 1.0F;
        }

        entityIn.field_70721_aZ += (swing - entityIn.field_70721_aZ) * 0.4F;
        // Limb swing adds the amount every tick, which advances the animation phase.
        entityIn.field_184619_aG += entityIn.field_70721_aZ;
    }

    // Applies gravity to the vertical motion while in a fluid.
    private Vec3d func_233626_a_(double gravity, boolean falling, Vec3d motion) {
        double motionY;
        // With gravity disabled or while sprinting, the motion is returned unchanged.
        if (!this.func_189652_ae() && !this.func_70051_ag()) {
            // Normally y loses gravity / 16, which is 0.005 at a gravity of 0.08. The -0.003 case
            // needs y to be near gravity / 16 but not near 0.005, so at 0.08 it never fires and y
            // simply loses 0.005.
            if (falling && Math.abs(motion.field_72448_b - 0.005D) >= 0.003D && Math.abs(motion.field_72448_b - gravity / 16.0D) < 0.003D) {
                motionY = -0.003D;
            } else {
                motionY = motion.field_72448_b - gravity / 16.0D;
            }

            return new Vec3d(motion.field_72450_a, motionY, motion.field_72449_c);
        } else {
            return motion;
        }
    }

    private Vec3d func_233633_a_(Vec3d relative, float friction) {
        // The input is scaled by a factor derived from the block's slipperiness before the entity
        // moves.
        this.func_213309_a(this.func_213335_r(friction), relative);
        this.func_213317_d(this.func_213362_f(this.func_213322_ci()));
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        Vec3d motion = this.func_213322_ci();
        // When the entity is against a wall or jumping while on a ladder, the returned vector gets
        // a vertical 0.2. Only the return value carries it; the stored motion keeps its old y
        // until the caller sets it.
        if ((this.field_70123_F || this.field_70703_bu) && this.func_70617_f_()) {
            motion = new Vec3d(motion.field_72450_a, 0.2D, motion.field_72449_c);
        }

        return motion;
    }

    /**
     * Runs every block touching the bounding box through its collision handler, then through the
     * entity's in-block handler.
     */
    @Override
    protected void func_145775_I() {
        AxisAlignedBB axisalignedbb = this.func_174813_aQ();
        // Shrinking the box by 0.001 on each side skips blocks that only touch a face. For
        // example, minX 2.0 and maxX 3.0 cover block column 2 only, not 3.
        BlockPos blockpos = new BlockPos(axisalignedbb.field_72340_a + 0.001D, axisalignedbb.field_72338_b + 0.001D, axisalignedbb.field_72339_c + 0.001D);
        BlockPos blockpos1 = new BlockPos(axisalignedbb.field_72336_d - 0.001D, axisalignedbb.field_72337_e - 0.001D, axisalignedbb.field_72334_f - 0.001D);
        BlockPos.Mutable mutablepos = new BlockPos.Mutable();
        // Nothing runs unless the whole area is loaded.
        if (this.field_70170_p.func_175707_a(blockpos, blockpos1)) {
            for(int i = blockpos.func_177958_n(); i <= blockpos1.func_177958_n(); ++i) {
                for(int j = blockpos.func_177956_o(); j <= blockpos1.func_177956_o(); ++j) {
                    for(int k = blockpos.func_177952_p(); k <= blockpos1.func_177952_p(); ++k) {
                        // One mutable position is reused for every block, so a callee that keeps
                        // it will see it change.
                        mutablepos.func_181079_c(i, j, k);
                        BlockState blockstate = this.field_70170_p.func_180495_p(mutablepos);

                        try {
                            blockstate.func_196950_a(this.field_70170_p, mutablepos, this);
                            this.func_191955_a(blockstate);
                        } catch (Throwable throwable) {
                            // Any throwable is turned into a crash report that records the block
                            // position and state.
                            CrashReport crashreport = CrashReport.func_85055_a(throwable, "Colliding entity with block");
                            CrashReportCategory crashreportcategory = crashreport.func_85058_a("Block being collided with");
                            CrashReportCategory.func_175750_a(crashreportcategory, mutablepos, blockstate);
                            throw new ReportedException(crashreport);
                        }
                    }
                }
            }

        }
    }
}

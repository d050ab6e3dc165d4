/*
 * Defines a breedable strider mob that treats lava as walkable ground and can be saddled, ridden
 * and boosted. Its pathing uses a ground navigator with WalkNodeProcessorHelper, path costs that
 * make lava and fire free and water forbidden, and a block weight that favours lava. Saddle and
 * boost state sit in a BoostHelper that shares the synced BOOST_TIME and SADDLED entries. The
 * server writes BOOST_TIME, and func_184206_a replays that change on the client. Movement goes
 * through IRideable.travel with that helper, while setMovementInput leads back to the plain animal
 * movement.
 */
package com.valranor.nether.common.entity;

import com.valranor.nether.common.entity.helper.ExtendedAnimalEntity;
import com.valranor.nether.common.helper.WalkNodeProcessorHelper;
import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registries.common.NetherEntities;
import com.valranor.nether.core.registries.common.NetherItems;
import com.valranor.nether.core.registries.data.NetherSounds;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.FollowParentGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathFinder;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/**
 * Strider: walks on lava as on ground (its lava source blocks have a solid top for it), can be
 * saddled, and is ridden and steered with the warped fungus on a stick, which also boosts it.
 */
public class StriderEntity extends ExtendedAnimalEntity implements IRideable, IEquipable {
    /**
     * The synced boost length. A change on the client starts the same boost there through
     * BoostHelper.onBoostTimeChanged.
     */
    private static final DataParameter<Integer> BOOST_TIME = EntityDataManager.func_187226_a(StriderEntity.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> SADDLED = EntityDataManager.func_187226_a(StriderEntity.class, DataSerializers.field_187198_h);
    /**
     * Created after super returns. By then func_70088_a has already registered BOOST_TIME and
     * SADDLED, so the helper can read and write them straight away.
     */
    private final BoostHelper saddledComponent;

    public StriderEntity(EntityType<? extends StriderEntity> type, World worldIn) {
        super(type, worldIn);
        this.saddledComponent = new BoostHelper(this.field_70180_af, BOOST_TIME, SADDLED);
        // Lava and fire are ground to a strider; water is never walked into.
        this.func_184644_a(PathNodeType.WATER, -1.0F);
        this.func_184644_a(PathNodeType.LAVA, 0.0F);
        this.func_184644_a(PathNodeType.DANGER_FIRE, 0.0F);
        this.func_184644_a(PathNodeType.DAMAGE_FIRE, 0.0F);
    }

    /**
     * Spawns in lava with air right above the lava column.
     */
    public static boolean canSpawn(EntityType<StriderEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random rand) {
        BlockPos blockpos = pos;

        // A do-while, so the starting position is never tested. From y=30 with lava at y=31 and
        // y=32, the loop stops at y=33 and the result is whether y=33 is air. If y=31 is not lava,
        // y=31 itself is checked for air.
        do {
            blockpos = blockpos.func_177984_a();
        } while (worldIn.func_204610_c(blockpos).func_206884_a(FluidTags.field_206960_b));

        return worldIn.func_180495_p(blockpos).func_196958_f();
    }

    /**
     * The spawn rule at the strider's current position, for natural spawning.
     */
    public boolean getCanSpawnHere() {
        // Uses the entity's current block position and random source, with NATURAL as the reason.
        return canSpawn(NetherEntities.STRIDER.get(), this.field_70170_p, SpawnReason.NATURAL, new BlockPos(this), this.func_70681_au());
    }

    @Override
    protected void func_184651_r() {
        // Panic outranks breeding and tempting. A strider that has just been hurt runs instead of
        // following fungus.
        this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 1.65D));
        this.field_70714_bg.func_75776_a(2, new BreedGoal(this, 1.0D));
        // Either the stick or the plain warped fungus tempts. Only the fungus counts as breeding
        // food, per func_70877_b.
        this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 1.4D, Ingredient.func_199804_a(NetherItems.WARPED_FUNGUS_ON_A_STICK.get(), NetherBlocks.WARPED_FUNGUS.get().func_199767_j()), false));
        this.field_70714_bg.func_75776_a(5, new FollowParentGoal(this, 1.1D));
        this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(9, new LookRandomlyGoal(this));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        // With this base speed, a ridden strider uses 0.175 × 0.55 = 0.09625 in getSaddledSpeed.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.175F);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Defaults: no boost length and unsaddled, which is also what a fresh BoostHelper reports.
        this.field_70180_af.func_187214_a(BOOST_TIME, 0);
        this.field_70180_af.func_187214_a(SADDLED, false);
    }

    @Override
    public void func_184206_a(DataParameter<?> key) {
        // A boost started on the server reaches the client through the synced boost length.
        if (BOOST_TIME.equals(key) && this.field_70170_p.field_72995_K) {
            this.saddledComponent.onBoostTimeChanged();
        }

        // The superclass still sees every key, including BOOST_TIME.
        super.func_184206_a(key);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Only the saddle flag is saved. A boost in progress is not stored, so it ends when the
        // entity is reloaded.
        this.saddledComponent.writeToNBT(compound);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.saddledComponent.readFromNBT(compound);
    }

    /**
     * Lava carries a strider; every other fluid does not.
     */
    @Override
    public boolean canWalkOnFluid(Fluid fluid) {
        return fluid.func_207185_a(FluidTags.field_206960_b);
    }

    /**
     * Paths are planned with WalkNodeProcessorHelper, which starts them on top of the lava the
     * strider stands on.
     */
    @Override
    protected PathNavigator func_175447_b(World worldIn) {
        return new GroundPathNavigator(this, worldIn) {
            @Override
            protected PathFinder func_179679_a(int maxVisitedNodes) {
                // The node processor is assigned before the PathFinder is built, so the navigator
                // and the finder share this processor.
                this.field_179695_a = new WalkNodeProcessorHelper();
                return new PathFinder(this.field_179695_a, maxVisitedNodes);
            }
        };
    }

    /**
     * Lava is the place to be: 10 on lava, 0 elsewhere.
     */
    @Override
    public float func_205022_a(BlockPos pos, IWorldReader worldIn) {
        // Higher weights mark better wander spots, so lava positions always beat dry ones, which
        // all score 0.
        return worldIn.func_204610_c(pos).func_206884_a(FluidTags.field_206960_b) ? 10.0F : 0.0F;
    }

    @Override
    public boolean canBeSaddled() {
        // Dead or baby striders refuse a saddle.
        return this.func_70089_S() && !this.func_70631_g_();
    }

    /**
     * Plays the saddle sound in the given category; a null category saddles silently.
     */
    @Override
    public void saddle(@Nullable SoundCategory sound) {
        // The synced flag is set before the sound, so the saddle takes effect even when it is
        // applied silently.
        this.saddledComponent.setSaddled(true);
        if (sound != null) {
            this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187706_dO, sound, 0.5F, 1.0F);
        }
    }

    @Override
    public boolean isSaddled() {
        return this.saddledComponent.isSaddled();
    }

    @Override
    protected void func_213337_cE() {
        super.func_213337_cE();
        // A saddled strider drops one saddle when its loot is dropped.
        if (this.isSaddled()) {
            this.func_199703_a(Items.field_151141_av);
        }
    }

    /**
     * A saddled strider that nobody rides is mounted by a player who is not sneaking; otherwise
     * the usual animal interaction (breeding) applies.
     */
    @Override
    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        // Sneaking, an unsaddled strider or one that already has riders falls through to the
        // animal interaction, such as feeding fungus.
        if (this.isSaddled() && !this.func_184207_aI() && !player.func_226563_dT_()) {
            // Only the server mounts the player. Both sides return true, so the click counts as
            // handled on the client too.
            if (!this.field_70170_p.field_72995_K) {
                player.func_184220_m(this);
            }

            return true;
        } else {
            return super.func_184645_a(player, hand);
        }
    }

    @Nullable
    @Override
    public Entity func_184179_bs() {
        // The first passenger, if any, is the one that controls.
        return this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
    }

    /**
     * Steered only by a player rider holding a warped fungus on a stick in either hand.
     */
    @Override
    public boolean func_82171_bF() {
        Entity entity = this.func_184179_bs();
        if (!(entity instanceof PlayerEntity)) {
            return false;
        } else {
            PlayerEntity player = (PlayerEntity) entity;
            Item stick = NetherItems.WARPED_FUNGUS_ON_A_STICK.get();
            // The main hand is checked first, but either hand is enough.
            return player.func_184614_ca().func_77973_b() == stick || player.func_184592_cb().func_77973_b() == stick;
        }
    }

    @Override
    public void func_213352_e(Vec3d travelVector) {
        // Each movement step is handed to IRideable.travel along with the BoostHelper, which
        // IRideable.travel uses to count boost ticks.
        this.travel(this, this.saddledComponent, travelVector);
    }

    @Override
    public void setMovementInput(Vec3d vec3d) {
        // Calls the superclass movement directly, skipping the override above that routes through
        // IRideable.travel.
        super.func_213352_e(vec3d);
    }

    @Override
    public float getSaddledSpeed() {
        // Reads the live speed attribute, so changes to the attribute carry over into ridden
        // speed.
        return (float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() * 0.55F;
    }

    /**
     * Called by the warped fungus on a stick: starts a boost unless one is running.
     */
    @Override
    public boolean consumeOnAStickItem() {
        // Returns false and changes nothing while a boost is already running.
        return this.saddledComponent.boost(this.func_70681_au());
    }

    @Override
    public boolean func_70877_b(ItemStack stack) {
        return stack.func_77973_b() == NetherBlocks.WARPED_FUNGUS.get().func_199767_j();
    }

    @Override
    @Nullable
    public AgeableEntity func_90011_a(AgeableEntity ageable) {
        // A new strider of the registered type in this world; the partner passed in is not used.
        return NetherEntities.STRIDER.get().func_200721_a(this.field_70170_p);
    }

    @Override
    protected SoundEvent func_184639_G() {
        return NetherSounds.STRIDER_IDLE.get();
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return NetherSounds.STRIDER_HURT.get();
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return NetherSounds.STRIDER_DEATH.get();
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // Lava steps sound different from ground steps.
        this.func_184185_a(this.func_180799_ab() ? NetherSounds.STRIDER_STEP_LAVA.get() : NetherSounds.STRIDER_STEP.get(), 1.0F, 1.0F);
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        // Middle-clicking returns the strider spawn egg whatever part was hit.
        return new ItemStack(NetherItems.STRIDER_SPAWN_EGG.get());
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.entity.MobEntity, holding only what the mod calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * Mob base class with Minecraft's AI tick, spawning, equipment and saving cut down to fixed or
 * empty behaviour.
 */
public abstract class MobEntity extends LivingEntity {
    protected int field_70728_aV;
    protected final GoalSelector field_70714_bg = new GoalSelector();
    protected final GoalSelector field_70715_bh = new GoalSelector();
    protected final float[] field_82174_bp = new float[2];
    protected final float[] field_184655_bs = new float[4];
    protected boolean field_82179_bU;
    private final Map<PathNodeType, Float> mapPathPriority = new HashMap<>();
    private final LookController lookController = new LookController(this);
    protected PathNavigator field_70699_by;
    private LivingEntity attackTarget;
    private boolean canPickUpLoot;
    private boolean noAI;
    private boolean aggroed;

    protected MobEntity(EntityType<? extends MobEntity> type, World worldIn) {
        super(type, worldIn);
        java.util.Arrays.fill(this.field_82174_bp, 0.085F);
        java.util.Arrays.fill(this.field_184655_bs, 0.085F);
        this.field_70699_by = this.func_175447_b(worldIn);
        if (worldIn != null && !worldIn.field_72995_K) this.func_184651_r();
    }

    protected void func_184651_r() {
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Follow range stays at its default of 32 here; Minecraft sets its base to 16.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_221120_g);
    }

    @Override
    protected void func_70626_be() {
        // Runs only these two hooks; Minecraft's version also ticks both goal selectors, the
        // navigator and the controllers.
        this.func_70619_bc();
        this.func_213387_K();
    }

    protected void func_70619_bc() {
    }

    protected void func_213387_K() {
    }

    public LookController func_70671_ap() {
        return this.lookController;
    }

    protected PathNavigator func_175447_b(World worldIn) {
        return new GroundPathNavigator(this, worldIn);
    }

    public PathNavigator func_70661_as() {
        return this.field_70699_by;
    }

    @Nullable
    public LivingEntity func_70638_az() {
        return this.attackTarget;
    }

    public void func_70624_b(@Nullable LivingEntity entitylivingbaseIn) {
        this.attackTarget = entitylivingbaseIn;
    }

    public float func_184643_a(PathNodeType nodeType) {
        Float f = this.mapPathPriority.get(nodeType);
        return f == null ? nodeType.func_186289_a() : f;
    }

    public void func_184644_a(PathNodeType nodeType, float priority) {
        this.mapPathPriority.put(nodeType, priority);
    }

    @Nullable
    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        return spawnDataIn;
    }

    protected void func_180481_a(DifficultyInstance difficulty) {
    }

    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        return false;
    }

    public boolean func_184652_a(PlayerEntity player) {
        return false;
    }

    public boolean func_110167_bD() {
        // Always false here, where Minecraft reports whether a leash holder is set.
        return false;
    }

    public boolean func_213397_c(double distanceToClosestPlayer) {
        return true;
    }

    protected SoundEvent func_184639_G() {
        return null;
    }

    public static EquipmentSlotType func_184640_d(ItemStack stack) {
        Item item = stack.func_77973_b();
        // Pumpkins, skulls, elytra and shields all fall to the main hand here, unlike Minecraft.
        return item instanceof ArmorItem ? ((ArmorItem) item).func_185083_B_() : EquipmentSlotType.MAINHAND;
    }

    protected float func_205712_c(EquipmentSlotType slotIn) {
        return slotIn.func_188453_a() == EquipmentSlotType.Group.HAND ? this.field_82174_bp[slotIn.func_188454_b()] : this.field_184655_bs[slotIn.func_188454_b()];
    }

    public void func_184642_a(EquipmentSlotType slotIn, float chance) {
        if (slotIn.func_188453_a() == EquipmentSlotType.Group.HAND) this.field_82174_bp[slotIn.func_188454_b()] = chance;
        else this.field_184655_bs[slotIn.func_188454_b()] = chance;
    }

    protected boolean func_208003_a(ItemStack candidate, ItemStack existing, EquipmentSlotType slotTypeIn) {
        // Swaps only into an empty slot; Minecraft also compares weapons and armor.
        return existing.func_190926_b();
    }

    public boolean func_175448_a(ItemStack stack) {
        return true;
    }

    protected void func_184606_a_(ItemStack stack) {
    }

    public void func_110163_bv() {
        this.field_82179_bU = true;
    }

    public boolean func_104002_bU() {
        return this.field_82179_bU;
    }

    public boolean func_98052_bS() {
        return this.canPickUpLoot;
    }

    public void func_98053_h(boolean canPickup) {
        this.canPickUpLoot = canPickup;
    }

    public void func_94061_f(boolean disable) {
        this.noAI = disable;
    }

    public boolean func_175446_cd() {
        return this.noAI;
    }

    public void func_213395_q(boolean hasAggro) {
        this.aggroed = hasAggro;
    }

    public boolean func_213398_dR() {
        return this.aggroed;
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Saves and loads only these three flags; Minecraft also stores equipment, drop chances
        // and leash data.
        compound.func_74757_a("CanPickUpLoot", this.canPickUpLoot);
        compound.func_74757_a("PersistenceRequired", this.field_82179_bU);
        if (this.noAI) compound.func_74757_a("NoAI", true);
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.canPickUpLoot = compound.func_74767_n("CanPickUpLoot");
        this.field_82179_bU = compound.func_74767_n("PersistenceRequired");
        this.noAI = compound.func_74767_n("NoAI");
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.entity.LivingEntity, holding only what the mod calls.
package net.minecraft.entity;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.Dynamic;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.brain.Brain;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NBTDynamicOps;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    public static final IAttribute SWIM_SPEED = new RangedAttribute(null, "forge.swimSpeed", 1.0D, 0.0D, 1024.0D);
    public static final IAttribute ENTITY_GRAVITY = new RangedAttribute(null, "forge.entity_gravity", 0.08D, -8.0D, 8.0D);
    private final AbstractAttributeMap attributes = new AbstractAttributeMap();
    private final Map<Effect, EffectInstance> activePotionsMap = new HashMap<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private float health;
    private float landMovementFactor;
    private DamageSource lastDamageSource;
    private LivingEntity revengeTarget;
    public float field_184618_aE;
    public float field_70721_aZ;
    public float field_184619_aG;
    public float field_70761_aq;
    public float field_70759_as;
    public float field_70747_aH = 0.02F;
    protected boolean field_70703_bu;
    public int field_70716_bi;
    protected Brain<?> field_213378_br;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World worldIn) {
        super(type, worldIn);
        this.func_110147_ax();
        this.health = this.func_110138_aP();
        this.field_213378_br = this.func_213364_a(new Dynamic<>(NBTDynamicOps.field_210820_a, new CompoundNBT()));
    }

    protected Brain<?> func_213364_a(Dynamic<?> dynamicIn) {
        return new Brain<>(ImmutableList.of(), ImmutableList.of(), dynamicIn);
    }

    public Brain<?> func_213375_cj() {
        return this.field_213378_br;
    }

    protected void func_110147_ax() {
        this.attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
        this.attributes.func_111150_b(SharedMonsterAttributes.field_111266_c);
        this.attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
        this.attributes.func_111150_b(SharedMonsterAttributes.field_188791_g);
        this.attributes.func_111150_b(SharedMonsterAttributes.field_189429_h);
        this.attributes.func_111150_b(SWIM_SPEED);
        this.attributes.func_111150_b(ENTITY_GRAVITY);
    }

    public AbstractAttributeMap func_110140_aT() {
        return this.attributes;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return this.attributes.func_111151_a(attribute);
    }

    public float func_110143_aJ() {
        return this.health;
    }

    public void func_70606_j(float healthIn) {
        this.health = Math.max(0.0F, Math.min(healthIn, this.func_110138_aP()));
    }

    public final float func_110138_aP() {
        IAttributeInstance max = this.func_110148_a(SharedMonsterAttributes.field_111267_a);
        return max == null ? 0.0F : (float) max.func_111126_e();
    }

    @Override
    public boolean func_70089_S() {
        return super.func_70089_S() && this.health > 0.0F;
    }

    /**
     * Damage here is a plain subtraction followed by a clamp. This stub applies no armor, effects,
     * hurt cooldown, knockback or death handling, all of which Minecraft's version applies.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_190530_aW() || this.field_70170_p.field_72995_K || this.health <= 0.0F) return false;
        this.lastDamageSource = source;
        if (source.func_76346_g() instanceof LivingEntity) this.func_70604_c((LivingEntity) source.func_76346_g());
        this.func_70606_j(this.health - amount);
        return true;
    }

    @Nullable
    public DamageSource func_189748_bU() {
        return this.lastDamageSource;
    }

    protected void func_213337_cE() {
    }

    @Nullable
    public LivingEntity func_70643_av() {
        return this.revengeTarget;
    }

    public void func_70604_c(@Nullable LivingEntity livingBase) {
        this.revengeTarget = livingBase;
    }

    public boolean func_70652_k(Entity entityIn) {
        return false;
    }

    protected void func_213371_e(LivingEntity entityIn) {
    }

    public Random func_70681_au() {
        return this.field_70146_Z;
    }

    public boolean func_70631_g_() {
        return false;
    }

    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223222_a_;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.func_70636_d();
    }

    /**
     * The stub only runs func_70626_be on the server side and never moves the entity. Minecraft's
     * living tick also handles jumping, travel and collisions.
     */
    public void func_70636_d() {
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) this.func_70626_be();
    }

    public boolean func_70613_aW() {
        return !this.field_70170_p.field_72995_K;
    }

    protected void func_70626_be() {
    }

    public void func_213352_e(Vec3d travelVector) {
    }

    public boolean func_70617_f_() {
        return false;
    }

    public boolean func_184613_cA() {
        return this.func_70083_f(7);
    }

    protected float func_189749_co() {
        return 0.8F;
    }

    public float func_70689_ay() {
        return this.landMovementFactor;
    }

    public void func_70659_e(float speedIn) {
        this.landMovementFactor = speedIn;
    }

    /**
     * Slipperiness is ignored here. Minecraft scales the ground speed by the block's slipperiness.
     */
    protected float func_213335_r(float slipperiness) {
        return this.field_70122_E ? this.func_70689_ay() : this.field_70747_aH;
    }

    protected Vec3d func_213362_f(Vec3d motion) {
        return motion;
    }

    public boolean func_70644_a(Effect potionIn) {
        return this.activePotionsMap.containsKey(potionIn);
    }

    @Nullable
    public EffectInstance func_70660_b(Effect potionIn) {
        return this.activePotionsMap.get(potionIn);
    }

    /**
     * Any existing effect of the same kind is simply replaced. Minecraft first checks that the
     * effect may be applied and merges it with an effect already active.
     */
    public boolean func_195064_c(EffectInstance effectInstanceIn) {
        this.activePotionsMap.put(effectInstanceIn.func_188419_a(), effectInstanceIn);
        return true;
    }

    public ItemStack func_184582_a(EquipmentSlotType slotIn) {
        ItemStack stack = this.equipment.get(slotIn);
        return stack == null ? ItemStack.field_190927_a : stack;
    }

    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
        this.equipment.put(slotIn, stack);
    }

    public boolean func_190630_a(EquipmentSlotType slotIn) {
        return !this.func_184582_a(slotIn).func_190926_b();
    }

    public ItemStack func_184586_b(Hand hand) {
        return this.func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
    }

    public Iterable<ItemStack> func_184193_aE() {
        return Arrays.asList(this.func_184582_a(EquipmentSlotType.FEET), this.func_184582_a(EquipmentSlotType.LEGS), this.func_184582_a(EquipmentSlotType.CHEST), this.func_184582_a(EquipmentSlotType.HEAD));
    }

    public ItemStack func_184614_ca() {
        return this.func_184582_a(EquipmentSlotType.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return this.func_184582_a(EquipmentSlotType.OFFHAND);
    }

    public void func_213334_d(Hand hand) {
    }

    public boolean func_213382_a(Item item) {
        return this.func_184614_ca().func_77973_b() == item || this.func_184592_cb().func_77973_b() == item;
    }

    /**
     * Line of sight is tested by sampling 15 evenly spaced points between the two eye positions,
     * and any non-air block blocks the view. Minecraft instead ray-traces against collision
     * shapes.
     */
    public boolean func_70685_l(Entity entityIn) {
        double x = this.field_70165_t, y = this.field_70163_u + this.func_70047_e(), z = this.field_70161_v;
        double dx = entityIn.field_70165_t - x, dy = entityIn.field_70163_u + entityIn.func_70047_e() - y, dz = entityIn.field_70161_v - z;
        for (int i = 1; i < 16; i++) {
            if (!this.field_70170_p.func_180495_p(new BlockPos(x + dx * i / 16, y + dy * i / 16, z + dz * i / 16)).func_196958_f()) return false;
        }
        return true;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return null;
    }

    protected SoundEvent func_184615_bR() {
        return null;
    }

    protected SoundEvent func_184588_d(int heightIn) {
        return null;
    }

    protected float func_70599_aP() {
        return 1.0F;
    }

    protected float func_70647_i() {
        return 1.0F;
    }

    protected boolean func_146066_aG() {
        return false;
    }

    protected int func_70693_a(PlayerEntity player) {
        return 0;
    }

    /**
     * Only each attribute's name and base value are saved; modifiers are not.
     */
    @Override
    protected void func_213281_b(CompoundNBT compound) {
        ListNBT list = new ListNBT();
        for (IAttributeInstance instance : this.attributes.func_111146_a()) {
            CompoundNBT tag = new CompoundNBT();
            tag.func_74778_a("Name", instance.func_111123_a().func_111108_a());
            tag.func_74780_a("Base", instance.func_111125_b());
            list.add(tag);
        }
        compound.func_218657_a("Attributes", list);
        compound.func_74776_a("Health", this.health);
        compound.func_218657_a("Brain", this.func_213375_cj().func_218175_a(NBTDynamicOps.field_210820_a));
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        ListNBT list = compound.func_150295_c("Attributes", 10);
        for (int i = 0; i < list.size(); ++i) {
            IAttributeInstance instance = this.attributes.func_111152_a(list.func_150305_b(i).func_74779_i("Name"));
            if (instance != null) instance.func_111128_a(list.func_150305_b(i).func_74769_h("Base"));
        }
        if (compound.func_150297_b("Health", 99)) this.func_70606_j(compound.func_74760_g("Health"));
        if (compound.func_150297_b("Brain", 10)) this.field_213378_br = this.func_213364_a(new Dynamic<>(NBTDynamicOps.field_210820_a, compound.func_74781_a("Brain")));
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.entity.Entity, holding only what the mod calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NumberNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.Tag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/**
 * Only part of Minecraft's Entity is imitated here. Ticking, movement, fluid checks, riding, item
 * drops and saving all do less than the real class; each such difference is noted at its method
 * below.
 */
public abstract class Entity {
    private static final java.util.concurrent.atomic.AtomicInteger NEXT_ENTITY_ID = new java.util.concurrent.atomic.AtomicInteger();
    private final int entityId = NEXT_ENTITY_ID.incrementAndGet();
    private final EntityType<?> type;
    public World field_70170_p;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70133_I;
    public boolean field_70128_L;
    public float field_70143_R;
    public float field_70138_W;
    public boolean field_70160_al;
    public int field_70173_aa;
    protected final Random field_70146_Z = new Random();
    protected final EntityDataManager field_70180_af;
    private Vec3d motion = Vec3d.field_186680_a;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity ridingEntity;
    private UUID entityUniqueID = UUID.randomUUID();
    private ITextComponent customName;
    private boolean customNameVisible;
    private boolean invulnerable;
    private boolean noGravity;
    private boolean inLava;
    private byte flags;
    private int fire;

    public Entity(EntityType<?> entityTypeIn, World worldIn) {
        this.type = entityTypeIn;
        this.field_70170_p = worldIn;
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
    }

    protected void func_70088_a() {
    }

    protected void func_70037_a(CompoundNBT compound) {
    }

    protected void func_213281_b(CompoundNBT compound) {
    }

    public EntityType<?> func_200600_R() {
        return this.type;
    }

    public World func_130014_f_() {
        return this.field_70170_p;
    }

    public int func_145782_y() {
        return this.entityId;
    }

    public UUID func_110124_au() {
        return this.entityUniqueID;
    }

    public EntityDataManager func_184212_Q() {
        return this.field_70180_af;
    }

    public void func_184206_a(DataParameter<?> key) {
    }

    /**
     * This stub only saves the previous position and rotation, counts down fire and counts ticks.
     * Minecraft's tick also runs the base entity update, which handles things such as fire damage
     * and fluid state.
     */
    public void func_70071_h_() {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
        if (this.fire > 0) --this.fire;
        ++this.field_70173_aa;
    }

    public double func_226277_ct_() {
        return this.field_70165_t;
    }

    public double func_226278_cu_() {
        return this.field_70163_u;
    }

    public double func_226281_cx_() {
        return this.field_70161_v;
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(this);
    }

    public BlockPos func_226270_aj_() {
        return new BlockPos(this.field_70165_t, this.field_70163_u - 0.5000001D, this.field_70161_v);
    }

    public Vec3d func_213303_ch() {
        return new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    public Vec3d func_213322_ci() {
        return this.motion;
    }

    public void func_213317_d(Vec3d motionIn) {
        this.motion = motionIn;
    }

    public void func_213293_j(double x, double y, double z) {
        this.func_213317_d(new Vec3d(x, y, z));
    }

    public void func_70024_g(double x, double y, double z) {
        this.func_213317_d(this.motion.func_72441_c(x, y, z));
        this.field_70160_al = true;
    }

    /**
     * The offset is added straight to the position, with no block collision. Minecraft's move
     * clips the motion against the world's collision shapes.
     */
    public void func_213315_a(MoverType typeIn, Vec3d pos) {
        this.func_70107_b(this.field_70165_t + pos.field_72450_a, this.field_70163_u + pos.field_72448_b, this.field_70161_v + pos.field_72449_c);
    }

    public void func_213309_a(float speed, Vec3d relative) {
    }

    public void func_70101_b(float yaw, float pitch) {
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = pitch % 360.0F;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.func_70107_b(x, y, z);
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }

    public void func_82149_j(Entity entityIn) {
        this.func_70012_b(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v, entityIn.field_70177_z, entityIn.field_70125_A);
    }

    public Vec3d func_70040_Z() {
        float p = this.field_70125_A * ((float) Math.PI / 180F);
        float y = -this.field_70177_z * ((float) Math.PI / 180F);
        return new Vec3d(MathHelper.func_76126_a(y) * MathHelper.func_76134_b(p), -MathHelper.func_76126_a(p), MathHelper.func_76134_b(y) * MathHelper.func_76134_b(p));
    }

    public float func_213311_cf() {
        return this.type == null ? 0.0F : this.type.func_220333_h();
    }

    public float func_213302_cg() {
        return this.type == null ? 0.0F : this.type.func_220345_k();
    }

    public float func_70047_e() {
        return this.func_213302_cg() * 0.85F;
    }

    public double func_70042_X() {
        return (double) this.func_213302_cg() * 0.75D;
    }

    public AxisAlignedBB func_174813_aQ() {
        double w = this.func_213311_cf() / 2.0F;
        return new AxisAlignedBB(this.field_70165_t - w, this.field_70163_u, this.field_70161_v - w, this.field_70165_t + w, this.field_70163_u + this.func_213302_cg(), this.field_70161_v + w);
    }

    public void func_213323_x_() {
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = this.field_70165_t - x, dy = this.field_70163_u - y, dz = this.field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70068_e(Entity entityIn) {
        return this.func_70092_e(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v);
    }

    public double func_195048_a(Vec3d vec) {
        return this.func_70092_e(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    protected static double func_213296_b(Vec3d vec) {
        return vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c;
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !this.field_70128_L;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_70103_a(byte id) {
    }

    public void func_174815_a(LivingEntity entityLivingBaseIn, Entity entityIn) {
    }

    public void func_184224_h(boolean isInvulnerable) {
        this.invulnerable = isInvulnerable;
    }

    public boolean func_190530_aW() {
        return this.invulnerable;
    }

    public boolean func_189652_ae() {
        return this.noGravity;
    }

    protected boolean func_70083_f(int flag) {
        return (this.flags & 1 << flag) != 0;
    }

    public void func_70052_a(int flag, boolean set) {
        this.flags = (byte) (set ? this.flags | 1 << flag : this.flags & ~(1 << flag));
    }

    public boolean func_225608_bj_() {
        return this.func_70083_f(1);
    }

    public boolean func_175149_v() {
        return false;
    }

    public Direction func_174811_aO() {
        switch (MathHelper.func_76128_c(this.field_70177_z / 90.0D + 0.5D) & 3) {
            case 0: return Direction.SOUTH;
            case 1: return Direction.WEST;
            case 2: return Direction.NORTH;
            default: return Direction.EAST;
        }
    }

    public boolean func_70051_ag() {
        return this.func_70083_f(3);
    }

    public boolean func_70045_F() {
        return this.type != null && this.type.func_220338_c();
    }

    public void func_70015_d(int seconds) {
        if (!this.func_70045_F()) this.fire = Math.max(this.fire, seconds * 20);
    }

    public void func_70066_B() {
        this.fire = 0;
    }

    public boolean func_70027_ad() {
        return this.fire > 0;
    }

    private boolean isInFluid(Tag<Fluid> tag, double y) {
        return this.field_70170_p != null && this.field_70170_p.func_204610_c(new BlockPos(this.field_70165_t, y, this.field_70161_v)).func_206884_a(tag);
    }

    /**
     * This checks only the one block at the entity's x, y, z. Minecraft tests fluid over the whole
     * bounding box.
     */
    public boolean func_70090_H() {
        return this.isInFluid(FluidTags.field_206959_a, this.field_70163_u);
    }

    /**
     * This stub counts only water. Minecraft's version is also true in rain or in a bubble column.
     */
    public boolean func_70072_I() {
        return this.func_70090_H();
    }

    public boolean func_180799_ab() {
        return this.inLava || this.isInFluid(FluidTags.field_206960_b, this.field_70163_u);
    }

    public void func_213292_aB() {
        this.inLava = true;
    }

    public boolean func_208600_a(Tag<Fluid> tagIn) {
        return this.isInFluid(tagIn, this.field_70163_u + this.func_70047_e());
    }

    public boolean func_210500_b(Tag<Fluid> tagIn) {
        return this.isInFluid(tagIn, this.field_70163_u);
    }

    public double func_212107_bY() {
        return 0.0D;
    }

    /**
     * This stub always returns false. Minecraft tests the shifted bounding box against blocks and
     * liquid.
     */
    public boolean func_70038_c(double x, double y, double z) {
        return false;
    }

    protected void func_145775_I() {
    }

    protected void func_191955_a(BlockState state) {
    }

    public boolean func_145818_k_() {
        return this.customName != null;
    }

    @Nullable
    public ITextComponent func_200201_e() {
        return this.customName;
    }

    public void func_200203_b(@Nullable ITextComponent name) {
        this.customName = name;
    }

    public boolean func_174833_aM() {
        return this.customNameVisible;
    }

    public void func_174805_g(boolean alwaysRenderNameTag) {
        this.customNameVisible = alwaysRenderNameTag;
    }

    public SoundCategory func_184176_by() {
        return SoundCategory.NEUTRAL;
    }

    public void func_184185_a(SoundEvent soundIn, float volume, float pitch) {
        if (this.field_70170_p != null) this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, soundIn, this.func_184176_by(), volume, pitch);
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
    }

    protected SoundEvent func_184184_Z() {
        return null;
    }

    protected SoundEvent func_184181_aa() {
        return null;
    }

    @Nullable
    public ItemEntity func_199703_a(IItemProvider itemIn) {
        return this.func_199701_a_(new ItemStack(itemIn));
    }

    /**
     * The item spawns at the entity's feet and gets no pickup delay here. Minecraft's drop sets
     * the default pickup delay.
     */
    @Nullable
    public ItemEntity func_199701_a_(ItemStack stack) {
        if (stack.func_190926_b() || this.field_70170_p.field_72995_K) return null;
        ItemEntity itemEntity = new ItemEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, stack);
        this.field_70170_p.func_217376_c(itemEntity);
        return itemEntity;
    }

    public List<Entity> func_184188_bt() {
        return this.passengers;
    }

    public boolean func_184207_aI() {
        return !this.passengers.isEmpty();
    }

    @Nullable
    public Entity func_184179_bs() {
        return this.passengers.isEmpty() ? null : this.passengers.get(0);
    }

    @Nullable
    public Entity func_184187_bx() {
        return this.ridingEntity;
    }

    /**
     * The stub refuses to mount while the entity already rides something, and it makes no
     * canBeRidden check. Minecraft first dismounts the rider from its current mount and asks the
     * mount whether it may be ridden.
     */
    public boolean func_184220_m(Entity entityIn) {
        if (entityIn == this || this.ridingEntity != null) return false;
        this.ridingEntity = entityIn;
        entityIn.passengers.add(this);
        return true;
    }

    public void func_184210_p() {
        if (this.ridingEntity != null) {
            this.ridingEntity.passengers.remove(this);
            this.ridingEntity = null;
        }
    }

    public boolean func_184218_aH() {
        return this.ridingEntity != null;
    }

    public boolean func_82171_bF() {
        return false;
    }

    public boolean func_184186_bw() {
        return this.func_184179_bs() instanceof PlayerEntity;
    }

    public ItemStack getPickedResult(RayTraceResult target) {
        return ItemStack.field_190927_a;
    }

    /**
     * Fewer keys are written than in Minecraft, which also saves values such as air, custom name
     * and tags.
     */
    public CompoundNBT func_189511_e(CompoundNBT compound) {
        compound.func_218657_a("Pos", doubles(this.field_70165_t, this.field_70163_u, this.field_70161_v));
        compound.func_218657_a("Motion", doubles(this.motion.field_72450_a, this.motion.field_72448_b, this.motion.field_72449_c));
        ListNBT rotation = new ListNBT();
        rotation.add(new NumberNBT((byte) 5, this.field_70177_z));
        rotation.add(new NumberNBT((byte) 5, this.field_70125_A));
        compound.func_218657_a("Rotation", rotation);
        compound.func_74776_a("FallDistance", this.field_70143_R);
        compound.func_74777_a("Fire", (short) this.fire);
        compound.func_74757_a("OnGround", this.field_70122_E);
        compound.func_74757_a("Invulnerable", this.invulnerable);
        compound.func_186854_a("UUID", this.entityUniqueID);
        if (this.noGravity) compound.func_74757_a("NoGravity", true);
        this.func_213281_b(compound);
        return compound;
    }

    public void func_70020_e(CompoundNBT compound) {
        ListNBT pos = compound.func_150295_c("Pos", 6);
        ListNBT motionList = compound.func_150295_c("Motion", 6);
        ListNBT rotation = compound.func_150295_c("Rotation", 5);
        this.func_213293_j(motionList.func_150309_d(0), motionList.func_150309_d(1), motionList.func_150309_d(2));
        this.func_70012_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2), rotation.func_150308_e(0), rotation.func_150308_e(1));
        this.field_70143_R = compound.func_74760_g("FallDistance");
        this.fire = compound.func_74765_d("Fire");
        this.field_70122_E = compound.func_74767_n("OnGround");
        this.invulnerable = compound.func_74767_n("Invulnerable");
        if (compound.func_186855_b("UUID")) this.entityUniqueID = compound.func_186857_a("UUID");
        this.noGravity = compound.func_74767_n("NoGravity");
        this.func_70037_a(compound);
    }

    private static ListNBT doubles(double... values) {
        ListNBT list = new ListNBT();
        for (double d : values) list.add(new NumberNBT((byte) 6, d));
        return list;
    }
}

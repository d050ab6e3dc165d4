// Stand-in for Minecraft 1.15.2: net.minecraft.world.World, holding only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.profiler.IProfiler;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.chunk.AbstractChunkProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.WorldInfo;

public abstract class World implements IWorld {
    public final Random field_73012_v = new Random();
    public final boolean field_72995_K;
    public final Dimension field_73011_w;
    protected final WorldInfo field_72986_A;
    private final IProfiler profiler;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    public Biome biome = Biomes.field_76778_j;
    public Difficulty difficulty = Difficulty.NORMAL;
    public long gameTime;
    public long dayTime;
    private final RecipeManager recipeManager = new RecipeManager();

    protected World(WorldInfo info, DimensionType dimType, BiFunction<World, Dimension, AbstractChunkProvider> provider, IProfiler profilerIn, boolean remote) {
        this.field_72986_A = info;
        this.profiler = profilerIn;
        this.field_72995_K = remote;
        this.field_73011_w = dimType.field_201038_g.apply(this, dimType);
    }

    public static boolean func_189509_E(BlockPos pos) {
        return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    @Override
    public IFluidState func_204610_c(BlockPos pos) {
        return func_180495_p(pos).func_204520_s();
    }

    @Nullable
    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        if (func_189509_E(pos)) {
            return false;
        }
        BlockPos key = pos.func_185334_h();
        BlockState old = blocks.put(key, state);
        Block block = state.func_177230_c();
        if (old == null || old.func_177230_c() != block) {
            tileEntities.remove(key);
            TileEntity tile = block.hasTileEntity(state) ? block.createTileEntity(state, this) : null;
            if (tile != null) {
                tile.func_226984_a_(this, key);
                tileEntities.put(key, tile);
            }
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public boolean func_217377_a(BlockPos pos, boolean isMoving) {
        // Always sets air and ignores isMoving. Minecraft puts the position's fluid block back
        // instead, so a waterlogged block leaves water.
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        // dropBlock is ignored: nothing drops, no break event plays and air replaces any fluid,
        // unlike Minecraft.
        return !func_180495_p(pos).func_196958_f() && func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    @Override
    public World func_201672_e() {
        return this;
    }

    @Override
    public boolean func_201670_d() {
        return field_72995_K;
    }

    @Override
    public Random func_201674_k() {
        return field_73012_v;
    }

    @Override
    public ITickList<Block> func_205220_G_() {
        // Scheduled block and fluid ticks are discarded here, so nothing scheduled ever runs.
        return (pos, target, delay) -> { };
    }

    @Override
    public ITickList<Fluid> func_205219_F_() {
        return (pos, target, delay) -> { };
    }

    @Override
    public Biome func_226691_t_(BlockPos pos) {
        return biome;
    }

    @Override
    public Dimension func_201675_m() {
        return field_73011_w;
    }

    public WorldInfo func_72912_H() {
        return field_72986_A;
    }

    public RecipeManager func_199532_z() {
        return this.recipeManager;
    }

    public IProfiler func_217381_Z() {
        return profiler;
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    @Override
    public Difficulty func_175659_aa() {
        return difficulty;
    }

    public long func_82737_E() {
        return gameTime;
    }

    public long func_72820_D() {
        return dayTime;
    }

    public int func_72940_L() {
        return 256;
    }

    /**
     * Every position and area counts as loaded, and getChunk below gives null, where Minecraft
     * checks loaded chunks and loads and returns the chunk.
     */
    public boolean func_175667_e(BlockPos pos) {
        return true;
    }

    public boolean func_175707_a(BlockPos from, BlockPos to) {
        return true;
    }

    @Nullable
    public Chunk func_212866_a_(int chunkX, int chunkZ) {
        return null;
    }

    @Override
    public boolean func_217376_c(Entity entity) {
        entity.field_70170_p = this;
        return entities.add(entity);
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> list = new ArrayList<>();
        for (Entity e : entities) {
            if (!e.field_70128_L && clazz.isInstance(e) && e.func_174813_aQ().func_72326_a(box)) {
                T t = clazz.cast(e);
                if (filter == null || filter.test(t)) {
                    list.add(t);
                }
            }
        }
        return list;
    }

    public boolean func_217358_a(double x, double y, double z, double distance) {
        for (Entity e : entities) {
            double dx = e.func_226277_ct_() - x, dy = e.func_226278_cu_() - y, dz = e.func_226281_cx_() - z;
            if (!e.field_70128_L && e instanceof PlayerEntity && dx * dx + dy * dy + dz * dz < distance * distance) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only records the explosion; Minecraft's version also breaks blocks and hurts entities.
     */
    public Explosion func_217385_a(@Nullable Entity entity, double x, double y, double z, float size, Explosion.Mode mode) {
        Explosion explosion = new Explosion(x, y, z, size, mode);
        explosions.add(explosion);
        return explosion;
    }

    /**
     * Level events, entity status updates, sounds and particles from here down are all no-ops in
     * this stub.
     */
    @Override
    public void func_217379_c(int type, BlockPos pos, int data) {
    }

    public void func_72960_a(Entity entity, byte state) {
    }

    @Override
    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
    }

    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    public void func_217404_b(IParticleData particle, boolean force, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }
}

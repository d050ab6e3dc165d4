// Stand-in for Minecraft 1.15.2: net.minecraft.block.BlockState, holding only what the mod calls.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.fluid.IFluidState;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.StateHolder;
import net.minecraft.tags.Tag;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block block, ImmutableMap<IProperty<?>, Comparable<?>> properties) {
        super(block, properties);
    }

    @Override
    protected StateContainer<Block, BlockState> getContainer() {
        return field_206876_a.func_176194_O();
    }

    public BlockState getBlockState() {
        return this;
    }

    public Block func_177230_c() {
        return field_206876_a;
    }

    public Material func_185904_a() {
        return field_206876_a.func_149688_o(this);
    }

    public boolean func_196958_f() {
        return field_206876_a.isAir(this);
    }

    public boolean func_203425_a(Tag<Block> tag) {
        return field_206876_a.func_203417_a(tag);
    }

    public IFluidState func_204520_s() {
        return field_206876_a.func_204507_t(this);
    }

    public boolean func_200132_m() {
        return field_206876_a.func_200124_e(this);
    }

    public boolean func_196955_c(IWorldReader worldIn, BlockPos pos) {
        return field_206876_a.func_196260_a(this, worldIn, pos);
    }

    public boolean func_200131_a(IBlockReader worldIn, BlockPos pos) {
        return field_206876_a.func_200123_i(this, worldIn, pos);
    }

    public VoxelShape func_196954_c(IBlockReader worldIn, BlockPos pos) {
        return field_206876_a.func_220053_a(this, worldIn, pos, ISelectionContext.func_216377_a());
    }

    public VoxelShape func_215685_b(IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return field_206876_a.func_220071_b(this, worldIn, pos, context);
    }

    /**
     * A face counts as solid here only if a single box alone touches it and spans it, whereas
     * Minecraft judges the whole shape, so a face filled by several boxes together can differ.
     */
    public boolean func_224755_d(IBlockReader worldIn, BlockPos pos, Direction side) {
        for (AxisAlignedBB b : func_215685_b(worldIn, pos, ISelectionContext.func_216377_a()).func_197756_d()) {
            boolean spans = side.func_176740_k() == Direction.Axis.X ? b.field_72338_b <= 0 && b.field_72337_e >= 1 && b.field_72339_c <= 0 && b.field_72334_f >= 1
                    : side.func_176740_k() == Direction.Axis.Y ? b.field_72340_a <= 0 && b.field_72336_d >= 1 && b.field_72339_c <= 0 && b.field_72334_f >= 1
                    : b.field_72340_a <= 0 && b.field_72336_d >= 1 && b.field_72338_b <= 0 && b.field_72337_e >= 1;
            double face = side == Direction.DOWN ? b.field_72338_b : side == Direction.UP ? 1 - b.field_72337_e : side == Direction.NORTH ? b.field_72339_c : side == Direction.SOUTH ? 1 - b.field_72334_f : side == Direction.WEST ? b.field_72340_a : 1 - b.field_72336_d;
            if (spans && face <= 0) return true;
        }
        return false;
    }

    public boolean func_224756_o(IBlockReader worldIn, BlockPos pos) {
        return Block.isFullCube(func_215685_b(worldIn, pos, ISelectionContext.func_216377_a()));
    }

    public boolean func_215688_a(IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
        return field_206876_a.func_220067_a(this, worldIn, pos, type);
    }

    public boolean func_196957_g(IBlockReader worldIn, BlockPos pos, PathType type) {
        return field_206876_a.func_196266_a(this, worldIn, pos, type);
    }

    public void func_196950_a(World worldIn, BlockPos pos, Entity entityIn) {
        field_206876_a.func_196262_a(this, worldIn, pos, entityIn);
    }

    public INamedContainerProvider func_215699_b(World worldIn, BlockPos pos) {
        return field_206876_a.func_220052_b(this, worldIn, pos);
    }

    public BlockState func_185907_a(Rotation rot) {
        return field_206876_a.func_185499_a(this, rot);
    }

    public SoundType getSoundType(IWorldReader world, BlockPos pos, Entity entity) {
        return field_206876_a.getSoundType(this, world, pos, entity);
    }

    public float getSlipperiness(IWorldReader world, BlockPos pos, Entity entity) {
        return field_206876_a.getSlipperiness(this, world, pos, entity);
    }

    public boolean isPortalFrame(IWorldReader world, BlockPos pos) {
        return field_206876_a.isPortalFrame(this, world, pos);
    }

    /**
     * Value names come from the enum constant name in lower case or from toString, whereas
     * Minecraft asks the property for each value's name, so a value whose serialized name differs
     * from its constant is written and matched differently here.
     */
    public static <T> Dynamic<T> func_215689_a(DynamicOps<T> ops, BlockState state) {
        Map<T, T> props = new HashMap<>();
        for (Map.Entry<IProperty<?>, Comparable<?>> e : state.func_206871_b().entrySet()) {
            Comparable<?> v = e.getValue();
            props.put(ops.createString(e.getKey().func_177701_a()), ops.createString(v instanceof Enum ? ((Enum<?>) v).name().toLowerCase() : v.toString()));
        }
        Map<T, T> map = new HashMap<>();
        map.put(ops.createString("Name"), ops.createString(String.valueOf(state.field_206876_a.getRegistryName())));
        if (!props.isEmpty()) map.put(ops.createString("Properties"), ops.createMap(props));
        return new Dynamic<>(ops, ops.createMap(map));
    }

    public static <T> BlockState func_215698_a(Dynamic<T> dynamic) {
        Block block = Blocks.byName(new ResourceLocation(dynamic.get("Name").asString("minecraft:air")));
        BlockState state = block.func_176223_P();
        for (IProperty<?> p : block.func_176194_O().func_177623_d()) {
            state = withName(state, p, dynamic.get("Properties").get(p.func_177701_a()).asString(""));
        }
        return state;
    }

    private static <T extends Comparable<T>> BlockState withName(BlockState state, IProperty<T> p, String name) {
        for (T v : p.func_177700_c()) {
            if ((v instanceof Enum ? ((Enum<?>) v).name().toLowerCase() : v.toString()).equals(name)) return state.func_206870_a(p, v);
        }
        return state;
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.block.Block, holding only what the mod calls.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.StateContainer;
import net.minecraft.tags.Tag;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;
    protected final Material field_149764_J;
    protected final MaterialColor field_181083_K;
    protected final boolean field_196274_w;
    protected final SoundType field_149762_H;
    protected final float field_149782_v;
    protected final float field_149781_w;
    protected final int field_149784_t;
    protected final boolean field_149789_z;
    protected final float field_149765_K;
    private final boolean solid;
    private final boolean noDrops;
    private final ToolType harvestTool;

    public Block(Block.Properties properties) {
        this.field_149764_J = properties.material;
        this.field_181083_K = properties.mapColor;
        this.field_196274_w = properties.blocksMovement;
        this.field_149762_H = properties.soundType;
        this.field_149782_v = properties.hardness;
        this.field_149781_w = properties.resistance;
        this.field_149784_t = properties.lightValue;
        this.field_149789_z = properties.ticksRandomly;
        this.field_149765_K = properties.slipperiness;
        this.solid = properties.solid;
        this.noDrops = properties.noDrops;
        this.harvestTool = properties.harvestTool;
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        this.func_206840_a(builder);
        this.field_176227_L = builder.func_206893_a(BlockState::new);
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    static boolean isFullCube(VoxelShape shape) {
        for (AxisAlignedBB b : shape.func_197756_d()) {
            if (b.field_72340_a <= 0 && b.field_72338_b <= 0 && b.field_72339_c <= 0 && b.field_72336_d >= 1 && b.field_72337_e >= 1 && b.field_72334_f >= 1) return true;
        }
        return false;
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    public StateContainer<Block, BlockState> func_176194_O() {
        return field_176227_L;
    }

    protected final void func_180632_j(BlockState state) {
        this.defaultState = state;
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    public Block getBlock() {
        return this;
    }

    public Item func_199767_j() {
        return Item.func_150898_a(this);
    }

    public boolean func_203417_a(Tag<Block> tag) {
        return tag.func_199685_a_(this);
    }

    public Material func_149688_o(BlockState state) {
        return field_149764_J;
    }

    public MaterialColor func_180659_g(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return field_181083_K;
    }

    public float func_176195_g(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return field_149782_v;
    }

    public float func_149638_a() {
        return field_149781_w;
    }

    public boolean isAir(BlockState state) {
        return false;
    }

    public boolean func_200124_e(BlockState state) {
        return solid && field_196274_w;
    }

    public int func_149750_m(BlockState state) {
        return field_149784_t;
    }

    public boolean func_149653_t(BlockState state) {
        return field_149789_z;
    }

    public SoundType func_220072_p(BlockState state) {
        return field_149762_H;
    }

    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity) {
        return func_220072_p(state);
    }

    public ToolType getHarvestTool(BlockState state) {
        return harvestTool;
    }

    public boolean hasTileEntity(BlockState state) {
        return this instanceof ITileEntityProvider;
    }

    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_196283_a_(world) : null;
    }

    /**
     * Always returns an empty list in this stub, whereas Minecraft builds the drops by rolling the
     * block's loot table with the given context.
     */
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        return Collections.emptyList();
    }

    public ResourceLocation func_220068_i() {
        ResourceLocation name = getRegistryName();
        return noDrops || name == null ? new ResourceLocation("minecraft", "empty") : new ResourceLocation(name.func_110624_b(), "blocks/" + name.func_110623_a());
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P();
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        return true;
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return stateIn;
    }

    /**
     * Consults only the material here, whereas Minecraft also refuses replacement when the item
     * being placed is this block's own item.
     */
    public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
        return field_149764_J.func_76222_j();
    }

    public IFluidState func_204507_t(BlockState state) {
        return Fluids.field_204541_a.func_207188_f();
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197868_b();
    }

    public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return field_196274_w ? state.func_196954_c(worldIn, pos) : VoxelShapes.func_197880_a();
    }

    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
        return !isFullCube(state.func_196954_c(reader, pos)) && state.func_204520_s().func_206888_e();
    }

    public boolean func_200122_a(BlockState state, BlockState adjacentBlockState, Direction side) {
        return false;
    }

    /**
     * This stub ignores the path type and world and answers only from the movement flag, whereas
     * Minecraft answers per type, and water paths depend on the fluid at the position.
     */
    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        return !field_196274_w;
    }

    public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
        return state.func_224755_d(worldIn, pos, Direction.UP);
    }

    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    public Block.OffsetType func_176218_Q() {
        return Block.OffsetType.NONE;
    }

    public boolean func_149744_f(BlockState state) {
        return false;
    }

    public int func_180656_a(BlockState state, IBlockReader blockAccess, BlockPos pos, Direction side) {
        return 0;
    }

    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        this.func_225534_a_(state, worldIn, pos, random);
    }

    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
    }

    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
    }

    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) {
    }

    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
    }

    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
    }

    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
    }

    public void func_220066_a(World worldIn, BlockState state, BlockRayTraceResult hit, Entity projectile) {
    }

    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos) {
        return null;
    }

    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state;
    }

    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state;
    }

    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    public void func_149666_a(ItemGroup group, NonNullList<ItemStack> items) {
        items.add(new ItemStack(this));
    }

    public float getSlipperiness(BlockState state, IWorldReader world, BlockPos pos, Entity entity) {
        return field_149765_K;
    }

    public boolean isPortalFrame(BlockState state, IWorldReader world, BlockPos pos) {
        return this == Blocks.field_150343_Z;
    }

    public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) {
        return 0;
    }

    /**
     * Always false in this stub, whereas Forge checks the block against the beacon-base block tag.
     */
    public boolean isBeaconBase(BlockState state, IWorldReader world, BlockPos pos, BlockPos beacon) {
        return false;
    }

    public boolean isLadder(BlockState state, IWorldReader world, BlockPos pos, LivingEntity entity) {
        return false;
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }

    public enum OffsetType {
        NONE, XZ, XYZ
    }

    public static class Properties {
        private Material material;
        private MaterialColor mapColor;
        private boolean blocksMovement = true;
        private SoundType soundType = SoundType.field_185851_d;
        private int lightValue;
        private float resistance;
        private float hardness;
        private boolean ticksRandomly;
        private float slipperiness = 0.6F;
        private boolean solid = true;
        private boolean noDrops;
        private ToolType harvestTool;

        private Properties(Material material, MaterialColor mapColor) {
            this.material = material;
            this.mapColor = mapColor;
        }

        /**
         * Uses one fixed map color for every material, whereas Minecraft takes the map color from
         * the material itself.
         */
        public static Block.Properties func_200945_a(Material material) {
            return new Block.Properties(material, MaterialColor.field_151660_b);
        }

        public static Block.Properties func_200949_a(Material material, MaterialColor mapColor) {
            return new Block.Properties(material, mapColor);
        }

        public static Block.Properties func_200950_a(Block block) {
            Block.Properties p = new Block.Properties(block.field_149764_J, block.field_181083_K);
            p.blocksMovement = block.field_196274_w;
            p.soundType = block.field_149762_H;
            p.lightValue = block.field_149784_t;
            p.resistance = block.field_149781_w;
            p.hardness = block.field_149782_v;
            p.ticksRandomly = block.field_149789_z;
            p.slipperiness = block.field_149765_K;
            p.solid = block.solid;
            p.noDrops = block.noDrops;
            p.harvestTool = block.harvestTool;
            return p;
        }

        public Block.Properties func_200942_a() {
            this.blocksMovement = false;
            this.solid = false;
            return this;
        }

        public Block.Properties func_226896_b_() {
            this.solid = false;
            return this;
        }

        public Block.Properties func_200948_a(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        public Block.Properties func_200943_b(float hardnessAndResistance) {
            return func_200948_a(hardnessAndResistance, hardnessAndResistance);
        }

        public Block.Properties func_200944_c() {
            this.ticksRandomly = true;
            return this;
        }

        public Block.Properties func_200947_a(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Block.Properties func_200951_a(int lightValue) {
            this.lightValue = lightValue;
            return this;
        }

        public Block.Properties func_222380_e() {
            this.noDrops = true;
            return this;
        }

        public Block.Properties harvestTool(ToolType harvestTool) {
            this.harvestTool = harvestTool;
            return this;
        }
    }
}

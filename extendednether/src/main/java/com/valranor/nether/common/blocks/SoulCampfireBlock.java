/*
 * A waterloggable campfire block whose LIT, SIGNAL_FIRE, WATERLOGGED and FACING state properties
 * drive its behaviour, backed by a vanilla CampfireTileEntity that holds the cooking items. Using
 * a matching item on a lit fire hands it to the tile entity. Touching a lit fire hurts living
 * entities. Breaking or replacing the block drops the stored items. Water placed into the block
 * puts it out and stops the tile entity, and burning projectiles can relight it. SIGNAL_FIRE
 * follows whether the block below is Blocks.field_150407_cf. The static smoke and downward-search
 * helpers are public so that code outside the block can use them.
 */
package com.valranor.nether.common.blocks;

import com.valranor.nether.core.registries.common.NetherBlocks;

import java.util.Optional;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ContainerBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.AbstractFireballEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CampfireCookingRecipe;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.stats.Stats;
import net.minecraft.tileentity.CampfireTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

public class SoulCampfireBlock extends ContainerBlock implements IWaterLoggable {
    /**
     * Collision and outline box: full width and depth, 7/16 of a block tall.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 7.0D, 16.0D);

    public static final BooleanProperty LIT = BlockStateProperties.field_208190_q;
    public static final BooleanProperty SIGNAL_FIRE = BlockStateProperties.field_222516_y;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;

    /**
     * A centred 4×4-pixel column, full block height. func_226914_b_ tests each block's shape
     * against this column.
     */
    private static final VoxelShape field_226912_f_ = Block.func_208617_a(6.0D, 0.0D, 6.0D, 10.0D, 16.0D, 10.0D);

    public SoulCampfireBlock(Block.Properties propertiesIn) {
        super(propertiesIn);
        // Default state: lit, no signal smoke, dry, facing north.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(LIT, true).func_206870_a(SIGNAL_FIRE, false).func_206870_a(WATERLOGGED, false).func_206870_a(FACING, Direction.NORTH));
    }

    /**
     * Only acts when the fire is lit, the tile entity is a CampfireTileEntity and a campfire
     * recipe matches the held stack. A player whose field_75098_d ability flag is set passes
     * func_77946_l() of the stack instead of the held stack. SUCCESS comes only from the server
     * when func_213984_a accepts the item, and then the stat is counted. On the client, or when
     * the item is refused, the result is CONSUME. With no recipe, or an unlit fire, it returns
     * PASS.
     */
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        if (state.func_177229_b(LIT)) {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof CampfireTileEntity) {
                CampfireTileEntity campfiretileentity = (CampfireTileEntity)tileentity;
                ItemStack itemstack = player.func_184586_b(handIn);
                Optional<CampfireCookingRecipe> optional = campfiretileentity.func_213980_a(itemstack);
                if (optional.isPresent()) {
                    if (!worldIn.field_72995_K && campfiretileentity.func_213984_a(player.field_71075_bZ.field_75098_d ? itemstack.func_77946_l() : itemstack, optional.get().func_222137_e())) {
                        player.func_195066_a(Stats.field_219736_at);
                        return ActionResultType.SUCCESS;
                    }

                    return ActionResultType.CONSUME;
                }
            }
        }

        return ActionResultType.PASS;
    }

    @Override
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        // Deals 1.0 damage on each contact, but only to a living entity that fails func_70045_F,
        // only while lit, and only when the EnchantmentHelper check is false.
        if (!entityIn.func_70045_F() && state.func_177229_b(LIT) && entityIn instanceof LivingEntity && !EnchantmentHelper.func_189869_j((LivingEntity)entityIn)) {
            entityIn.func_70097_a(DamageSource.field_76372_a, 1.0F);
        }

        super.func_196262_a(state, worldIn, pos, entityIn);
    }

    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Drops the items and runs super only when the block itself changes. A change of state
        // within this block, such as LIT going false, keeps the tile entity and its contents.
        if (state.func_177230_c() != newState.func_177230_c()) {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof CampfireTileEntity) {
                InventoryHelper.func_219961_a(worldIn, pos, ((CampfireTileEntity)tileentity).func_213985_c());
            }

            super.func_196243_a(state, worldIn, pos, newState, isMoving);
        }
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        IWorld iworld = context.func_195991_k();
        BlockPos blockpos = context.func_195995_a();
        // Placing into a position whose fluid is Fluids.field_204546_a gives waterlogged=true and
        // lit=false. Anywhere else the block is placed dry and lit.
        boolean inSourceWater = iworld.func_204610_c(blockpos).func_206886_c() == Fluids.field_204546_a;
        // SIGNAL_FIRE is set from the block directly below at placement. FACING comes from the
        // placement context.
        return this.func_176223_P().func_206870_a(WATERLOGGED, inSourceWater).func_206870_a(SIGNAL_FIRE, this.isHayBlock(iworld.func_180495_p(blockpos.func_177977_b()))).func_206870_a(LIT, !inSourceWater).func_206870_a(FACING, context.func_195992_f());
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        if (stateIn.func_177229_b(WATERLOGGED)) {
            // Schedules a tick for the held fluid so it keeps flowing into neighbouring blocks.
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        // Only a change below recomputes SIGNAL_FIRE. For that direction super is skipped, and
        // every other direction defers to super.
        return facing == Direction.DOWN ? stateIn.func_206870_a(SIGNAL_FIRE, this.isHayBlock(facingState)) : super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    private boolean isHayBlock(BlockState stateIn) {
        return stateIn.func_177230_c() == Blocks.field_150407_cf;
    }

    @Override
    public int func_149750_m(BlockState state) {
        // An unlit fire gives no light. A lit one uses whatever light value super returns.
        return state.func_177229_b(LIT) ? super.func_149750_m(state) : 0;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    /**
     * Needed because ContainerBlock would otherwise render nothing.
     */
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        if (stateIn.func_177229_b(LIT)) {
            if (rand.nextInt(10) == 0) {
                worldIn.func_184134_a((float)pos.func_177958_n() + 0.5F, (float)pos.func_177956_o() + 0.5F, (float)pos.func_177952_p() + 0.5F, SoundEvents.field_219605_aC, SoundCategory.BLOCKS, 0.5F + rand.nextFloat(), rand.nextFloat() * 0.7F + 0.6F, false);
            }

            if (rand.nextInt(5) == 0) {
                for(int i = 0; i < rand.nextInt(1) + 1; ++i) {
                    // Starts at the block centre. The x and z speeds fall in [0, 0.5) and the y
                    // speed is 5e-5.
                    worldIn.func_195594_a(ParticleTypes.field_197595_F, (double)((float)pos.func_177958_n() + 0.5F), (double)((float)pos.func_177956_o() + 0.5F), (double)((float)pos.func_177952_p() + 0.5F), (double)(rand.nextFloat() / 2.0F), 5.0E-5D, (double)(rand.nextFloat() / 2.0F));
                }
            }

        }
    }

    /**
     * Accepts only the fluid Fluids.field_204546_a, and only when the block is not already
     * waterlogged; otherwise it returns false. If the fire was lit, the client shows 20 smoke
     * puffs, the server plays the extinguish sound, and the tile entity gets func_213986_d. After
     * that the block becomes waterlogged and unlit with flags 3 (notify neighbours and send to
     * clients), and a fluid tick is scheduled.
     */
    public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, IFluidState fluidStateIn) {
        if (!state.func_177229_b(BlockStateProperties.field_208198_y) && fluidStateIn.func_206886_c() == Fluids.field_204546_a) {
            boolean wasLit = state.func_177229_b(LIT);
            if (wasLit) {
                if (worldIn.func_201670_d()) {
                    for(int i = 0; i < 20; ++i) {
                        spawnSmokeParticles(worldIn.func_201672_e(), pos, state.func_177229_b(SIGNAL_FIRE), true);
                    }
                } else {
                    worldIn.func_184133_a((PlayerEntity)null, pos, SoundEvents.field_187541_bC, SoundCategory.BLOCKS, 1.0F, 1.0F);
                }

                TileEntity tileentity = worldIn.func_175625_s(pos);
                if (tileentity instanceof CampfireTileEntity) {
                    ((CampfireTileEntity)tileentity).func_213986_d();
                }
            }

            worldIn.func_180501_a(pos, state.func_206870_a(WATERLOGGED, true).func_206870_a(LIT, false), 3);
            worldIn.func_205219_F_().func_205360_a(pos, fluidStateIn.func_206886_c(), fluidStateIn.func_206886_c().func_205569_a(worldIn));
            return true;
        } else {
            return false;
        }
    }

    @Nullable
    private Entity func_226913_a_(Entity projectile) {
        if (projectile instanceof AbstractFireballEntity) {
            return ((AbstractFireballEntity)projectile).field_70235_a;
        } else {
            return projectile instanceof AbstractArrowEntity ? ((AbstractArrowEntity)projectile).func_212360_k() : null;
        }
    }

    public void func_220066_a(World worldIn, BlockState state, BlockRayTraceResult hit, Entity projectile) {
        if (!worldIn.field_72995_K) {
            // Only fireballs, or arrows that are burning (func_70027_ad), can light the block.
            boolean isFireProjectile = projectile instanceof AbstractFireballEntity || projectile instanceof AbstractArrowEntity && projectile.func_70027_ad();
            if (isFireProjectile) {
                Entity shooter = this.func_226913_a_(projectile);
                // An unknown shooter or a player may always ignite the block. Any other shooter
                // needs the Forge mob-griefing event to allow it.
                boolean shooterMayIgnite = shooter == null || shooter instanceof PlayerEntity || ForgeEventFactory.getMobGriefingEvent(worldIn, shooter);
                if (shooterMayIgnite && !state.func_177229_b(LIT) && !state.func_177229_b(WATERLOGGED)) {
                    BlockPos blockpos = hit.func_216350_a();
                    // Relights only a block that is unlit and dry, at the hit position. Flags 11 =
                    // 1|2|8: notify neighbours, send to clients, and re-render on the main thread.
                    worldIn.func_180501_a(blockpos, state.func_206870_a(BlockStateProperties.field_208190_q, true), 11);
                }
            }
        }
    }

    /**
     * Signal fires use particle field_218418_af and ordinary fires use field_218417_ae. The smoke
     * starts within ±1/3 of the centre in x and z, at 0–2 blocks above the base, and rises at
     * 0.07. With spawnExtraSmoke an extra particle appears at x,z offset 0.25 ± up to 0.5 and
     * y+0.4.
     */
    public static void spawnSmokeParticles(World worldIn, BlockPos pos, boolean isSignalFire, boolean spawnExtraSmoke) {
        Random random = worldIn.func_201674_k();
        BasicParticleType basicparticletype = isSignalFire ? ParticleTypes.field_218418_af : ParticleTypes.field_218417_ae;
        worldIn.func_217404_b(basicparticletype, true, (double)pos.func_177958_n() + 0.5D + random.nextDouble() / 3.0D * (double)(random.nextBoolean() ? 1 : -1), (double)pos.func_177956_o() + random.nextDouble() + random.nextDouble(), (double)pos.func_177952_p() + 0.5D + random.nextDouble() / 3.0D * (double)(random.nextBoolean() ? 1 : -1), 0.0D, 0.07D, 0.0D);
        if (spawnExtraSmoke) {
            worldIn.func_195594_a(ParticleTypes.field_197601_L, (double)pos.func_177958_n() + 0.25D + random.nextDouble() / 2.0D * (double)(random.nextBoolean() ? 1 : -1), (double)pos.func_177956_o() + 0.4D, (double)pos.func_177952_p() + 0.25D + random.nextDouble() / 2.0D * (double)(random.nextBoolean() ? 1 : -1), 0.0D, 0.005D, 0.0D);
        }
    }

    // Looks downward up to range blocks for a lit soul campfire, stopping at the first block whose shape blocks the column.
    public static boolean func_226914_b_(World world, BlockPos pos, int range) {
        // Starts one block below pos. For example, range 3 checks pos−1, pos−2 and pos−3, and a
        // range below 1 checks nothing and returns false.
        for(int i = 1; i <= range; ++i) {
            BlockPos blockpos = pos.func_177979_c(i);
            BlockState blockstate = world.func_180495_p(blockpos);
            if (func_226915_i_(blockstate)) {
                return true;
            }

            // The block's collision shape is compared with the thin column through
            // VoxelShapes.func_197879_c using IBooleanFunction.field_223238_i_.
            boolean blocksColumn = VoxelShapes.func_197879_c(field_226912_f_, blockstate.func_215685_b(world, pos, ISelectionContext.func_216377_a()), IBooleanFunction.field_223238_i_);
            if (blocksColumn) {
                // Once a block blocks the column, the scan ends. Only the block directly beneath
                // it decides the result. For example, with range 5, if pos−2 blocks, the result is
                // whether pos−3 is a lit soul campfire.
                return func_226915_i_(world.func_180495_p(blockpos.func_177977_b()));
            }
        }

        return false;
    }

    private static boolean func_226915_i_(BlockState state) {
        // Matches only the block registered as NetherBlocks.SOUL_CAMPFIRE, and only while it is
        // lit.
        return state.func_177230_c() == NetherBlocks.SOUL_CAMPFIRE.get() && state.func_177229_b(LIT);
    }

    @Override
    public IFluidState func_204507_t(BlockState state) {
        // A waterlogged block reports the fluid's func_207204_a(false) state. Otherwise it reports
        // whatever super returns.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Rotation only turns FACING; the other properties are unchanged.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Every property set in the constructor's default state must be registered here, or
        // setting it would fail.
        builder.func_206894_a(LIT, SIGNAL_FIRE, WATERLOGGED, FACING);
    }

    public TileEntity func_196283_a_(IBlockReader worldIn) {
        // Each block gets a vanilla CampfireTileEntity, which is the type the interaction methods
        // cast to.
        return new CampfireTileEntity();
    }

    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        // Path finding treats the block as impassable for every PathType.
        return false;
    }
}

package com.valranor.nether.common.block;

import com.valranor.nether.common.world.feature.netherforest.HugeFungusConfig;
import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registries.data.NetherSounds;
import com.valranor.nether.core.registries.data.NetherTags;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.BushBlock;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;

/**
 * A fungus planted on nylium. Bone meal grows it into the huge fungus that the supplied feature
 * places, but only while it stands on that feature's own base block.
 */
public class FungusBlock extends BushBlock implements IGrowable {
    /**
     * Centred box from 4 to 12 on both horizontal axes and from 0 to 9 vertically.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 9.0D, 12.0D);
    /**
     * Looked up only when the fungus grows, so the feature registry may still be empty while the
     * block is built.
     */
    private final Supplier<ConfiguredFeature<HugeFungusConfig, ?>> feature;

    /**
     * The supplier is stored without being evaluated. Only the growth checks and growth itself
     * call it.
     */
    public FungusBlock(Properties properties, Supplier<ConfiguredFeature<HugeFungusConfig, ?>> feature) {
        super(properties);
        this.feature = feature;
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // One shape for every state and position.
        return SHAPE;
    }

    /**
     * Stays on the same ground as the roots: nylium, soul soil, or whatever a bush accepts.
     */
    @Override
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // Soul soil is compared with == against its default state, so only that exact state
        // counts. Nylium is matched by tag.
        return state.func_203425_a(NetherTags.Blocks.NYLIUM) || state == NetherBlocks.SOUL_SOIL.get().func_176223_P() || super.func_200014_a_(state, worldIn, pos);
    }

    /**
     * Bone meal works only on the base block of this fungus's config, so a crimson fungus grows on
     * crimson nylium and not on warped nylium or soul soil.
     */
    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Compared by Block, so any state of the base block qualifies. The config is read again on
        // each call.
        Block base = this.feature.get().field_222738_b.validBaseBlock.func_177230_c();
        // Checks the block directly below the fungus.
        return worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == base;
    }

    /**
     * Each use of bone meal has a 40% chance to grow the fungus.
     */
    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
        return rand.nextFloat() < 0.4F;
    }

    /**
     * The feature itself replaces this block with the stem and builds the hat above it.
     */
    @Override
    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
        // Passes the world's own chunk generator and the fungus's position as the origin of the
        // huge fungus.
        this.feature.get().func_222734_a(worldIn, worldIn.func_72863_F().func_201711_g(), rand, pos);
    }

    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity) {
        return NetherSounds.NetherSoundTypes.FUNGUS;
    }
}

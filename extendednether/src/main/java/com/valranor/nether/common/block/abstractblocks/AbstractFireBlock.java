package com.valranor.nether.common.block.abstractblocks;

import com.valranor.nether.common.block.SoulFireBlock;
import com.valranor.nether.common.item.updated.NetherFlintAndSteel;
import com.valranor.nether.core.registries.common.NetherBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FireBlock;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Base for fire blocks: it hurts what stands in it by a fixed amount, and on a random tick it burns
 * away one neighbour that canBurn accepts. The two static helpers decide where fire may go and
 * which fire goes there, for everything that lights fire.
 */
public abstract class AbstractFireBlock extends Block {
    /**
     * Applied as-is to every contact, with no scaling by difficulty or armour in this class.
     */
    private final float fireDamage;

    public AbstractFireBlock(Properties properties, float fireDamage) {
        super(properties);
        this.fireDamage = fireDamage;
    }

    /**
     * Whether this fire consumes the given block. The base fire burns any flammable material;
     * subclasses narrow this down.
     */
    protected boolean canBurn(BlockState state) {
        return state.func_185904_a().func_76217_h();
    }

    /**
     * Picks one random side; a block there that this fire can burn is replaced by this fire, which
     * then stays only where its own placement rules allow.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Any of the six sides may be picked, up and down included. One neighbour at most burns
        // per tick.
        BlockPos target = pos.func_177972_a(Direction.func_176741_a(random));
        if (this.canBurn(worldIn.func_180495_p(target))) {
            // Places this fire's default state, so a subclass spreads its own kind of fire.
            worldIn.func_175656_a(target, this.func_176223_P());
        }
    }

    /**
     * Entities that are not immune to fire are set alight for 8 seconds and take fireDamage each
     * contact.
     */
    @Override
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        if (!entityIn.func_70045_F()) {
            entityIn.func_70015_d(8);
            entityIn.func_70097_a(DamageSource.field_76372_a, this.fireDamage);
        }
        // Called after the damage, so the base block's contact handling still runs for every
        // entity.
        super.func_196262_a(state, worldIn, pos, entityIn);
    }

    /**
     * True when fire may be placed at pos: the spot must be air, and fire must be able to stay
     * there or light a portal frame next to it. The test itself is NetherFlintAndSteel.canSetFire.
     */
    public static boolean canPlaceFire(IWorld worldIn, BlockPos pos) {
        return NetherFlintAndSteel.canSetFire(worldIn.func_180495_p(pos), worldIn, pos);
    }

    /**
     * The fire to place at pos: soul fire when the block below is a soul fire base block, and the
     * plain fire's placement state otherwise.
     */
    public static BlockState getState(IWorld worldIn, BlockPos pos) {
        // Only the block directly below decides the kind of fire.
        Block below = worldIn.func_180495_p(pos.func_177977_b()).func_177230_c();
        // The cast works only while that vanilla block is a FireBlock.
        return SoulFireBlock.isSoulBase(below) ? NetherBlocks.SOUL_FIRE.get().func_176223_P() : ((FireBlock) Blocks.field_150480_ab).func_196448_a(worldIn, pos);
    }
}

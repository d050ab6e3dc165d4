/*
 * Wall torch that, on the client, emits two particles per call of func_180655_c from one point
 * offset from the block centre.
 */
package com.valranor.nether.common.block;

import com.valranor.nether.core.registries.common.NetherParticles;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.WallTorchBlock;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class WallSoulTorchBlock extends WallTorchBlock {

    public WallSoulTorchBlock(Block.Properties properties) {
        super(properties);
    }

    /**
     * The facing property field_196532_a is read, and the particles shift 0.27 toward the opposite
     * of that direction.
     */
    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        Direction direction = stateIn.func_177229_b(field_196532_a);
        double x = (double)pos.func_177958_n() + 0.5D;
        double y = (double)pos.func_177956_o() + 0.7D;
        double z = (double)pos.func_177952_p() + 0.5D;
        Direction towardWall = direction.func_176734_d();
        // Example: if the opposite direction steps 0 in x and 1 in z, both particles spawn at
        // x+0.5, y+0.92, z+0.77 with no motion.
        worldIn.func_195594_a(ParticleTypes.field_197601_L, x + 0.27D * towardWall.func_82601_c(), y + 0.22D, z + 0.27D * towardWall.func_82599_e(), 0.0D, 0.0D, 0.0D);
        worldIn.func_195594_a(NetherParticles.SOUL_FIRE_FLAME.get(), x + 0.27D * towardWall.func_82601_c(), y + 0.22D, z + 0.27D * towardWall.func_82599_e(), 0.0D, 0.0D, 0.0D);
    }
}

/*
 * A torch that, on the client only, spawns two particles at its flame point on each display tick:
 * one vanilla particle from ParticleTypes and the mod's soul fire flame.
 */
package com.valranor.nether.common.block;

import com.valranor.nether.core.registries.common.NetherParticles;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.TorchBlock;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SoulTorchBlock extends TorchBlock {
    public SoulTorchBlock(Block.Properties properties) {
        super(properties);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // The offsets 0.5, 0.7 and 0.5 centre the spawn point horizontally and raise it 0.7 into
        // the block. For example, pos (10, 64, -3) gives (10.5, 64.7, -2.5).
        double x = pos.func_177958_n() + 0.5;
        double y = pos.func_177956_o() + 0.7;
        double z = pos.func_177952_p() + 0.5;

        // Zero velocity leaves both particles at the same spot. SOUL_FIRE_FLAME is a registry
        // supplier, so it is resolved with get() on each call.
        worldIn.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0.0D, 0.0D, 0.0D);
        worldIn.func_195594_a(NetherParticles.SOUL_FIRE_FLAME.get(), x, y, z, 0.0D, 0.0D, 0.0D);
    }
}

/*
 * A plain block that, on the client, sometimes spawns a dripping-tear particle just outside one of
 * its faces.
 */
package com.valranor.nether.common.block;

import com.valranor.nether.core.registries.common.NetherParticles;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CryingObsidianBlock extends Block {
    public CryingObsidianBlock(Properties properties) {
        super(properties);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // Spawns at most one particle per call, and only on a 1-in-5 roll. It skips the upward
        // direction, so tears never appear above the block.
        if (rand.nextInt(5) == 0) {
            Direction direction = Direction.func_176741_a(rand);
            if (direction != Direction.UP) {
                BlockPos neighbourPos = pos.func_177972_a(direction);
                BlockState neighbourState = worldIn.func_180495_p(neighbourPos);
                // Spawns unless both checks on the current state and on the neighbour's facing
                // side succeed.
                if (!stateIn.func_200132_m() || !neighbourState.func_224755_d(worldIn, neighbourPos, direction.func_176734_d())) {
                    // An axis with value 0 gets a random offset in [0, 1). A nonzero value c gives
                    // 0.5 + 0.6c, so 1 gives 1.1 and -1 gives -0.1, 0.1 past the block edge.
                    double xOffset = direction.func_82601_c() == 0 ? rand.nextDouble() : 0.5D + (double)direction.func_82601_c() * 0.6D;
                    double yOffset = direction.func_96559_d() == 0 ? rand.nextDouble() : 0.5D + (double)direction.func_96559_d() * 0.6D;
                    double zOffset = direction.func_82599_e() == 0 ? rand.nextDouble() : 0.5D + (double)direction.func_82599_e() * 0.6D;
                    // The offsets are added to the block's integer corner, and the particle starts
                    // with zero velocity.
                    worldIn.func_195594_a(NetherParticles.DRIPPING_OBSIDIAN_TEAR.get(), (double)pos.func_177958_n() + xOffset, (double)pos.func_177956_o() + yOffset, (double)pos.func_177952_p() + zOffset, 0, 0, 0);
                }
            }
        }
    }
}

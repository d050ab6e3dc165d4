// Stand-in for Minecraft 1.15.2: net.minecraft.world.IWorld, holding only what the mod calls.
package net.minecraft.world;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader {
    World func_201672_e();

    boolean func_201670_d();

    Random func_201674_k();

    Difficulty func_175659_aa();

    ITickList<Block> func_205220_G_();

    ITickList<Fluid> func_205219_F_();

    boolean func_180501_a(BlockPos pos, BlockState state, int flags);

    boolean func_217376_c(Entity entity);

    void func_217379_c(int type, BlockPos pos, int data);

    void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch);
}

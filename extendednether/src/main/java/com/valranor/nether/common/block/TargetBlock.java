package com.valranor.nether.common.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * A block that gives off a redstone signal for a moment when a projectile hits it: 15 at the
 * centre of the struck face, falling to 1 at its edge. The class annotation puts the impact handler
 * on the game bus.
 */
@Mod.EventBusSubscriber(modid = "extendednether")
public class TargetBlock extends Block {
    /**
     * 0 means idle. A hit always stores at least 1, so 0 appears only after the scheduled reset.
     */
    public static final IntegerProperty POWER = IntegerProperty.func_177719_a("power", 0, 15);

    public TargetBlock(Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(POWER, 0));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(POWER);
    }

    /**
     * Server side only. An arrow keeps the signal for 20 ticks, any other projectile for 8.
     */
    @SubscribeEvent
    public static void onProjectileImpact(ProjectileImpactEvent event) {
        Entity projectile = event.getEntity();
        World world = projectile.field_70170_p;
        RayTraceResult result = event.getRayTraceResult();
        // Client worlds and hits on entities are ignored.
        if (world.field_72995_K || !(result instanceof BlockRayTraceResult)) return;

        BlockRayTraceResult hit = (BlockRayTraceResult) result;
        BlockPos pos = hit.func_216350_a();
        BlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() instanceof TargetBlock) {
            int power = getPower(hit, pos);
            // Flag 3 notifies neighbours, so the redstone around the block picks up the new power
            // at once.
            world.func_180501_a(pos, state.func_206870_a(POWER, power), 3);
            // A second hit before this tick fires overwrites POWER with its own value.
            world.func_205220_G_().func_205360_a(pos, state.func_177230_c(), projectile instanceof AbstractArrowEntity ? 20 : 8);
        }
    }

    /**
     * Measures how far the hit lies from the face centre along the two axes of that face. For
     * example a hit 0.25 off centre gives ceil(15 * 0.5) = 8.
     */
    private static int getPower(BlockRayTraceResult hit, BlockPos pos) {
        Vec3d vec = hit.func_216347_e();
        Direction.Axis axis = hit.func_216354_b().func_176740_k();
        // The struck face's own axis is zeroed because the hit point lies in that face's plane and
        // says nothing about distance from the centre.
        double dx = axis == Direction.Axis.X ? 0.0D : Math.abs(vec.field_72450_a - pos.func_177958_n() - 0.5D);
        double dy = axis == Direction.Axis.Y ? 0.0D : Math.abs(vec.field_72448_b - pos.func_177956_o() - 0.5D);
        double dz = axis == Direction.Axis.Z ? 0.0D : Math.abs(vec.field_72449_c - pos.func_177952_p() - 0.5D);
        // The larger in-face distance wins, so power falls off in square rings. For example, 0.3
        // on x and 0.1 on z count as 0.3.
        double offset = Math.max(dx, Math.max(dy, dz));
        // Clamped to 0..1, so an offset of 0.5 or more at the face edge gives 0 here.
        double closeness = Math.min(Math.max((0.5D - offset) / 0.5D, 0.0D), 1.0D);
        // The floor of 1 makes even an edge hit emit a signal; a dead-centre hit gives 15.
        return Math.max(1, (int) Math.ceil(15.0D * closeness));
    }

    /**
     * The scheduled tick ends the signal.
     */
    @Override
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
        if (state.func_177229_b(POWER) != 0) {
            worldIn.func_180501_a(pos, state.func_206870_a(POWER, 0), 3);
        }
    }

    /**
     * Marks the block as a signal source so neighbours read func_180656_a.
     */
    @Override
    public boolean func_149744_f(BlockState state) {
        return true;
    }

    @Override
    public int func_180656_a(BlockState state, IBlockReader blockAccess, BlockPos pos, Direction side) {
        // The same weak power is given on every side.
        return state.func_177229_b(POWER);
    }
}

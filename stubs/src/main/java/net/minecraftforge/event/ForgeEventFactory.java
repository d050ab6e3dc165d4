// Stand-in for Minecraft 1.15.2: net.minecraftforge.event.ForgeEventFactory, holding only what the mod calls.
package net.minecraftforge.event;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.eventbus.api.Event;

public class ForgeEventFactory {
    public static int onApplyBonemeal(PlayerEntity player, World world, BlockPos pos, BlockState state, ItemStack stack) {
        BonemealEvent event = new BonemealEvent(player, world, pos, state, stack);
        if (MinecraftForge.EVENT_BUS.post(event)) return -1;
        if (event.getResult() == Event.Result.ALLOW) {
            if (!world.field_72995_K) stack.func_190918_g(1);
            return 1;
        }
        return 0;
    }

    public static boolean onProjectileImpact(Entity entity, RayTraceResult ray) {
        return MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(entity, ray));
    }

    public static Event.Result canEntitySpawn(MobEntity entity, IWorld world, double x, double y, double z, Object spawner, SpawnReason spawnReason) {
        // Forge posts a spawn-check event and returns its result; here it is always DEFAULT.
        return Event.Result.DEFAULT;
    }

    public static boolean doSpecialSpawn(MobEntity entity, World world, float x, float y, float z, Object spawner, SpawnReason spawnReason) {
        return false;
    }

    public static BlockState fireFluidPlaceBlockEvent(IWorld world, BlockPos pos, BlockPos liquidPos, BlockState state) {
        return state;
    }

    public static boolean getMobGriefingEvent(World world, Entity entity) {
        // Forge falls back to the mobGriefing game rule; this stub always returns false.
        return false;
    }
}

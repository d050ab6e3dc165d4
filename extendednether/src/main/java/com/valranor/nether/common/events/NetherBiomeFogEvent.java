/*
 * Recolours the fog on the client when the local player stands in one of three biomes from
 * NetherBiomes, and leaves the colour the event already carries in every other case. fogColors
 * does nothing when there is no player or isOnLava reports true for the lava fluid tag. Otherwise
 * it asks the three biome predicates in turn, and each one compares the world's biome at the
 * player's block position with a registered biome.
 */
package com.valranor.nether.common.events;

import com.valranor.nether.core.registries.common.NetherBiomes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class NetherBiomeFogEvent {

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void fogColors(EntityViewRenderEvent.FogColors event) {
        // The client player can be null, for example before a world is loaded, so the null test
        // guards every later call.
        ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        if (player != null && !isOnLava(player)) {
            if (isOnSoulSandValley(player)) {
                // Components run from 0 to 1, so 0.22, 0.58 and 0.56 give fog with much more green
                // and blue than red. The else-if chain applies only the first biome that matches.
                event.setRed(0.22F);
                event.setGreen(0.58F);
                event.setBlue(0.56F);
            } else if (isOnBasaltDeltas(player)) {
                event.setRed(0.104F);
                event.setGreen(0.095F);
                event.setBlue(0.112F);
            } else if (isOnWarpedForest(player)) {
                event.setRed(0.21F);
                event.setGreen(0.04F);
                event.setBlue(0.21F);
            }
        }
    }

    public static boolean isOnLava(PlayerEntity player) {
        return player.func_208600_a(FluidTags.field_206960_b);
    }

    public static boolean isOnSoulSandValley(PlayerEntity player) {
        BlockPos pos = player.func_180425_c();
        return player.field_70170_p.func_226691_t_(pos) == NetherBiomes.SOUL_SAND_VALLEY.get();
    }

    public static boolean isOnWarpedForest(PlayerEntity player) {
        BlockPos pos = player.func_180425_c();
        return player.field_70170_p.func_226691_t_(pos) == NetherBiomes.WARPED_FOREST.get();
    }
    
    public static boolean isOnBasaltDeltas(PlayerEntity player) {
        BlockPos pos = player.func_180425_c();
        return player.field_70170_p.func_226691_t_(pos) == NetherBiomes.BASALT_DELTAS.get();
    }
}

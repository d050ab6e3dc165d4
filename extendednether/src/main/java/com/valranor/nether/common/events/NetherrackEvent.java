/*
 * Turns bone-mealed netherrack into the nylium kind found around it. The handler acts only on
 * netherrack whose upper neighbour passes a block-state check against the position. It first scans
 * the 3×3×3 box around the position for any block tagged as nylium, then rescans that box to
 * record which of the two nylium kinds is present. It places the chosen kind with flag 3, spawns
 * one particle at the block centre and marks the event ALLOW.
 */
package com.valranor.nether.common.events;

import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registries.data.NetherTags;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NetherrackEvent {
    @SubscribeEvent
    public static void onBonemealUse(BonemealEvent event) {
        // The world's own random decides the kind when both are present.
        World worldIn = event.getWorld();
        Random rand = worldIn.field_73012_v;
        BlockPos pos = event.getPos();
        Block block = event.getBlock().func_177230_c();

        // Both flags live outside the loops, so once set they stay set for every later position of
        // the outer scan.
        boolean isCrimson = false;
        boolean isWarped = false;
        if (worldIn.func_180495_p(pos.func_177984_a()).func_200131_a(worldIn, pos) && block == Blocks.field_150424_aL) {
            // Corners -1 and +1 on each axis give a 27-block box that includes pos itself.
            for(BlockPos nearbyPos : BlockPos.func_218278_a(pos.func_177982_a(-1, -1, -1), pos.func_177982_a(1, 1, 1))) {
                if (worldIn.func_180495_p(nearbyPos).func_203425_a(NetherTags.Blocks.NYLIUM)) {
                    // find which nylium kinds surround the netherrack
                    for(BlockPos scanPos : BlockPos.func_218278_a(pos.func_177982_a(-1, -1, -1), pos.func_177982_a(1, 1, 1))) {
                        BlockState blockstate = worldIn.func_180495_p(scanPos);
                        // Each kind is matched with == against its default state, while the outer
                        // test uses the tag. A tagged block of neither kind therefore sets no
                        // flag, and the block stays netherrack.
                        if (blockstate == NetherBlocks.WARPED_NYLIUM.get().func_176223_P()) {
                            isWarped = true;
                        }

                        if (blockstate == NetherBlocks.CRIMSON_NYLIUM.get().func_176223_P()) {
                            isCrimson = true;
                        }

                        // Once both kinds are seen, the rest of the box cannot change the outcome.
                        if (isWarped && isCrimson) {
                            break;
                        }
                    }

                    if (isWarped && isCrimson) {
                        // With both kinds nearby, nextBoolean true gives warped nylium and false
                        // gives crimson.
                        worldIn.func_180501_a(pos, rand.nextBoolean() ? NetherBlocks.WARPED_NYLIUM.get().func_176223_P() : NetherBlocks.CRIMSON_NYLIUM.get().func_176223_P(), 3);
                        worldIn.func_195594_a(ParticleTypes.field_197632_y, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D);
                    } else if (isWarped) {
                        worldIn.func_180501_a(pos, NetherBlocks.WARPED_NYLIUM.get().func_176223_P(), 3);
                        worldIn.func_195594_a(ParticleTypes.field_197632_y, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D);
                    } else if (isCrimson) {
                        worldIn.func_180501_a(pos, NetherBlocks.CRIMSON_NYLIUM.get().func_176223_P(), 3);
                        worldIn.func_195594_a(ParticleTypes.field_197632_y, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D);
                    }
                    // ALLOW tells Forge the bone meal was used, so one is taken from the stack.
                    if (isWarped || isCrimson) event.setResult(Event.Result.ALLOW);
                }
            }
        }
    }
}

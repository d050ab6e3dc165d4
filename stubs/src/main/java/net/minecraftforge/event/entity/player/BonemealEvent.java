// Stand-in for Minecraft 1.15.2: net.minecraftforge.event.entity.player.BonemealEvent, holding only what the mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's BonemealEvent extends PlayerEvent; this stub extends Event, so listeners typed to player
 * or entity events never get it.
 */
@Cancelable
public class BonemealEvent extends Event {
    private final PlayerEntity player;
    private final World world;
    private final BlockPos pos;
    private final BlockState block;
    private final ItemStack stack;

    public BonemealEvent(PlayerEntity player, World world, BlockPos pos, BlockState block, ItemStack stack) {
        this.player = player;
        this.world = world;
        this.pos = pos;
        this.block = block;
        this.stack = stack;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    public World getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState getBlock() {
        return block;
    }

    public ItemStack getStack() {
        return stack;
    }
}

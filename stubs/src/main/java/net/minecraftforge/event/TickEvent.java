// Stand-in for Minecraft 1.15.2: net.minecraftforge.event.TickEvent, holding only what the mod calls.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
    public final Phase phase;

    /**
     * Forge's TickEvent also carries a tick type and a logical side, which this stub omits.
     */
    public TickEvent(Phase phase) {
        this.phase = phase;
    }

    public enum Phase {
        START, END
    }

    public static class PlayerTickEvent extends TickEvent {
        public final PlayerEntity player;

        public PlayerTickEvent(Phase phase, PlayerEntity player) {
            super(phase);
            this.player = player;
        }
    }

    public static class WorldTickEvent extends TickEvent {
        public final World world;

        public WorldTickEvent(Phase phase, World world) {
            super(phase);
            this.world = world;
        }
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraftforge.event.entity.player.BonemealEvent, holding only what the mod calls.
package net.minecraftforge.event.entity.player;

public class BonemealEvent {
}

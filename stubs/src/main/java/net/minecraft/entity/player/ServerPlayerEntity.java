// Stand-in for Minecraft 1.15.2: net.minecraft.entity.player.ServerPlayerEntity, holding only what the mod calls.
package net.minecraft.entity.player;

public class ServerPlayerEntity {
}

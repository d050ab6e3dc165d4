// Stand-in for Minecraft 1.15.2: net.minecraft.client.entity.player.ClientPlayerEntity, holding only what the mod calls.
package net.minecraft.client.entity.player;

public class ClientPlayerEntity {
}

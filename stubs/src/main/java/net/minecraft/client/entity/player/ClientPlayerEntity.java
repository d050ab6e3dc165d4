// Stand-in for Minecraft 1.15.2: net.minecraft.client.entity.player.ClientPlayerEntity, holding only what the mod calls.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
    public ClientPlayerEntity(ClientWorld world) {
        super(world);
    }
}

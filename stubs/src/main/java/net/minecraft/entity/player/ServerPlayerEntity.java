// Stand-in for Minecraft 1.15.2: net.minecraft.entity.player.ServerPlayerEntity, holding only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.world.World;

/**
 * Unlike the game, no container opens here.
 */
public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayerEntity(World worldIn) {
        super(worldIn);
    }
}

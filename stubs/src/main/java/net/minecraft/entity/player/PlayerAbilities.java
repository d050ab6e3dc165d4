// Stand-in for Minecraft 1.15.2: net.minecraft.entity.player.PlayerAbilities, holding only what the mod calls.
package net.minecraft.entity.player;

public class PlayerAbilities {
    public boolean field_75098_d;
}

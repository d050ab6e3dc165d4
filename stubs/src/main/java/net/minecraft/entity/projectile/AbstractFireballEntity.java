// Stand-in for Minecraft 1.15.2: net.minecraft.entity.projectile.AbstractFireballEntity, holding only what the mod calls.
package net.minecraft.entity.projectile;

public class AbstractFireballEntity {
}

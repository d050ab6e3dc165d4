// Stand-in for Minecraft 1.15.2: net.minecraft.entity.projectile.AbstractArrowEntity, holding only what the mod calls.
package net.minecraft.entity.projectile;

public class AbstractArrowEntity {
}

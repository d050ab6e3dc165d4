// Stand-in for Minecraft 1.15.2: net.minecraft.entity.boss.WitherEntity, holding only what the mod calls.
package net.minecraft.entity.boss;

public class WitherEntity {
}

// Stand-in for Minecraft 1.15.2: net.minecraft.entity.monster.WitherSkeletonEntity, holding only what the mod calls.
package net.minecraft.entity.monster;

public class WitherSkeletonEntity {
}

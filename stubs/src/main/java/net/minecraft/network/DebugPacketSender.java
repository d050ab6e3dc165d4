// Stand-in for Minecraft 1.15.2: net.minecraft.network.DebugPacketSender, holding only what the mod calls.
package net.minecraft.network;

import net.minecraft.entity.LivingEntity;

public class DebugPacketSender {
    public static void func_218798_a(LivingEntity entity) {
    }
}

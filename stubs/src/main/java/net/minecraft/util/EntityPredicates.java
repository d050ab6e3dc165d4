// Stand-in for Minecraft 1.15.2: net.minecraft.util.EntityPredicates, holding only what the mod calls.
package net.minecraft.util;

public class EntityPredicates {
    public static class ArmoredMob {
    }
}

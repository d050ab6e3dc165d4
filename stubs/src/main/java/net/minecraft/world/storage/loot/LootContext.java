// Stand-in for Minecraft 1.15.2: net.minecraft.world.storage.loot.LootContext, holding only what the mod calls.
package net.minecraft.world.storage.loot;

public class LootContext {
    public static class Builder {
    }
}

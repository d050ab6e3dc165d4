// Stand-in for Minecraft 1.15.2: net.minecraft.entity.EntityType, holding only what the mod calls.
package net.minecraft.entity;

public class EntityType<T> {
    public static class Builder {
    }
}

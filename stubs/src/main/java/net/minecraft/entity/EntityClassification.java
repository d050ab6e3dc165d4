// Stand-in for Minecraft 1.15.2: net.minecraft.entity.EntityClassification, holding only what the mod calls.
package net.minecraft.entity;

/**
 * Only three constants here; Minecraft's enum has more.
 */
public enum EntityClassification {
    MONSTER,
    CREATURE,
    MISC
}

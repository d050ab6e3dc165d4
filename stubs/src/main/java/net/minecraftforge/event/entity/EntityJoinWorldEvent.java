// Stand-in for Minecraft 1.15.2: net.minecraftforge.event.entity.EntityJoinWorldEvent, holding only what the mod calls.
package net.minecraftforge.event.entity;

public class EntityJoinWorldEvent {
}

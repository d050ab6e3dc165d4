// Stand-in for Minecraft 1.15.2: net.minecraft.advancements.CriteriaTriggers, holding only what the mod calls.
package net.minecraft.advancements;

public class CriteriaTriggers {
}

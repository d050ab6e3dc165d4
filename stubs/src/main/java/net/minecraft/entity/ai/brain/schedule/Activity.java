// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.brain.schedule.Activity, holding only what the mod calls.
package net.minecraft.entity.ai.brain.schedule;

import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * These constants are never registered, unlike Minecraft's.
 */
public class Activity extends ForgeRegistryEntry<Activity> {
    public static final Activity field_221365_a = new Activity("core");
    public static final Activity field_221366_b = new Activity("idle");
    private final String id;

    public Activity(String key) {
        this.id = key;
    }

    @Override
    public String toString() {
        return this.id;
    }
}

package com.valranor.nether.core.registries.ai;

import net.minecraft.entity.ai.brain.schedule.Activity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class NetherActivity {
    /**
     * Each field registers itself while the class initializes, in declaration order.
     */
    public static final Activity FIGHT = register("fight");
    public static final Activity CELEBRATE = register("celebrate");
    public static final Activity ADMIRE_ITEM = register("admire_item");
    public static final Activity AVOID = register("avoid");
    public static final Activity RIDE = register("ride");

    public static void registerActivities() {
        register("fight", FIGHT);
        register("celebrate", CELEBRATE);
        register("admire_item", ADMIRE_ITEM);
        register("avoid", AVOID);
        register("ride", RIDE);
    }

    public static void register(String key, Activity type) {
        Registry.func_218322_a(Registry.field_218375_Q, new ResourceLocation("extendednether", key), type);
    }

    /**
     * Builds the Activity with the bare key as its name and registers it as
     * "extendednether:<key>", so "fight" gives id extendednether:fight.
     */
    private static Activity register(String key) {
        return Registry.func_218322_a(Registry.field_218375_Q, new ResourceLocation("extendednether", key), new Activity(key));
    }
}

package com.valranor.nether.core.registries.ai;

import net.minecraft.entity.ai.brain.schedule.Activity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class NetherActivity {
    public static final DeferredRegister<Activity> ACTIVITIES = new DeferredRegister<>(ForgeRegistries.ACTIVITIES, "extendednether");
    /**
     * Each field is built while the class initializes; registerActivities hands them to ACTIVITIES.
     */
    public static final Activity FIGHT = create("fight");
    public static final Activity CELEBRATE = create("celebrate");
    public static final Activity ADMIRE_ITEM = create("admire_item");
    public static final Activity AVOID = create("avoid");
    public static final Activity RIDE = create("ride");

    public static void registerActivities() {
        register("fight", FIGHT);
        register("celebrate", CELEBRATE);
        register("admire_item", ADMIRE_ITEM);
        register("avoid", AVOID);
        register("ride", RIDE);
    }

    public static void register(String key, Activity type) {
        ACTIVITIES.register(key, () -> type);
    }

    /**
     * Builds the Activity with the bare key as its name; registerActivities registers it as
     * "extendednether:<key>", so "fight" gives id extendednether:fight.
     */
    private static Activity create(String key) {
        return new Activity(key);
    }
}

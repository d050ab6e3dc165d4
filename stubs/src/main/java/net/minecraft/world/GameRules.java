// Stand-in for Minecraft 1.15.2: net.minecraft.world.GameRules, holding only what the mod calls.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final RuleKey<BooleanValue> field_223601_d = new RuleKey<>();
    public static final RuleKey<BooleanValue> field_223602_e = new RuleKey<>();
    private final Map<RuleKey<BooleanValue>, Boolean> values = new HashMap<>();

    public boolean func_223586_b(RuleKey<BooleanValue> key) {
        // Unset rules read true; Minecraft gives each rule its own default, and some default to
        // false.
        return values.getOrDefault(key, true);
    }

    public void set(RuleKey<BooleanValue> key, boolean value) {
        values.put(key, value);
    }

    public static final class RuleKey<T> {
    }

    public static class BooleanValue {
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.attributes.RangedAttribute, holding only what the mod calls.
package net.minecraft.entity.ai.attributes;

import javax.annotation.Nullable;

public class RangedAttribute implements IAttribute {
    private final String name;
    private final double defaultValue;
    private final double minimumValue;
    private final double maximumValue;

    /**
     * Unlike Minecraft, drops the parent and never checks that minimum, default and maximum are in
     * order.
     */
    public RangedAttribute(@Nullable IAttribute parent, String name, double defaultValue, double minimumValue, double maximumValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
    }

    public String func_111108_a() {
        return this.name;
    }

    public double func_111110_b() {
        return this.defaultValue;
    }

    public double func_111109_a(double value) {
        return Math.max(this.minimumValue, Math.min(this.maximumValue, value));
    }
}

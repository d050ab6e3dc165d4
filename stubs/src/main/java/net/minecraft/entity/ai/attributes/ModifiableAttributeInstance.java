// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.attributes.ModifiableAttributeInstance, holding only what the mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private final IAttribute genericAttribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    /**
     * The map is ignored, so unlike Minecraft changes are never reported to it and a parent
     * attribute's modifiers are never added in.
     */
    public ModifiableAttributeInstance(AbstractAttributeMap attributeMap, IAttribute genericAttribute) {
        this.genericAttribute = genericAttribute;
        this.baseValue = genericAttribute.func_111110_b();
    }

    public IAttribute func_111123_a() {
        return this.genericAttribute;
    }

    public double func_111125_b() {
        return this.baseValue;
    }

    public void func_111128_a(double baseValue) {
        this.baseValue = baseValue;
    }

    public Collection<AttributeModifier> func_111122_c() {
        return new ArrayList<>(this.modifiers.values());
    }

    public boolean func_180374_a(AttributeModifier modifier) {
        return this.modifiers.containsKey(modifier.func_111167_a());
    }

    public void func_111121_a(AttributeModifier modifier) {
        if (this.func_180374_a(modifier)) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        this.modifiers.put(modifier.func_111167_a(), modifier);
    }

    public void func_111124_b(AttributeModifier modifier) {
        this.modifiers.remove(modifier.func_111167_a());
    }

    public double func_111126_e() {
        double base = this.baseValue;
        for (AttributeModifier m : this.modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.ADDITION) base += m.func_111164_d();
        double value = base;
        for (AttributeModifier m : this.modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_BASE) value += base * m.func_111164_d();
        for (AttributeModifier m : this.modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1.0D + m.func_111164_d();
        return this.genericAttribute.func_111109_a(value);
    }
}

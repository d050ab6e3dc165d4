// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.attributes.AbstractAttributeMap, holding only what the mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;

/**
 * Concrete here, though abstract in Minecraft, and it builds ModifiableAttributeInstance itself
 * instead of through a subclass hook.
 */
public class AbstractAttributeMap {
    private final Map<String, IAttributeInstance> instances = new LinkedHashMap<>();

    public Collection<IAttributeInstance> func_111146_a() {
        return this.instances.values();
    }

    @Nullable
    public IAttributeInstance func_111152_a(String name) {
        return this.instances.get(name);
    }

    @Nullable
    public IAttributeInstance func_111151_a(IAttribute attribute) {
        return this.instances.get(attribute.func_111108_a());
    }

    public IAttributeInstance func_111150_b(IAttribute attribute) {
        if (this.instances.containsKey(attribute.func_111108_a())) throw new IllegalArgumentException("Attribute is already registered!");
        IAttributeInstance instance = new ModifiableAttributeInstance(this, attribute);
        this.instances.put(attribute.func_111108_a(), instance);
        return instance;
    }
}

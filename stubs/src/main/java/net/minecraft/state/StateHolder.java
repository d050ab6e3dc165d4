// Stand-in for Minecraft 1.15.2: net.minecraft.state.StateHolder, holding only what the mod calls.
package net.minecraft.state;

import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class StateHolder<O, S> {
    protected final O field_206876_a;
    private final ImmutableMap<IProperty<?>, Comparable<?>> values;

    protected StateHolder(O owner, ImmutableMap<IProperty<?>, Comparable<?>> values) {
        this.field_206876_a = owner;
        this.values = values;
    }

    protected abstract StateContainer<O, S> getContainer();

    public ImmutableMap<IProperty<?>, Comparable<?>> func_206871_b() {
        return values;
    }

    public <T extends Comparable<T>> boolean func_196959_b(IProperty<T> property) {
        return values.containsKey(property);
    }

    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_206876_a);
        return property.func_177699_b().cast(v);
    }

    public <T extends Comparable<T>, V extends T> S func_206870_a(IProperty<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_206876_a);
        if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_206876_a + ", it is not an allowed value");
        Map<IProperty<?>, Comparable<?>> m = new HashMap<>(values);
        m.put(property, value);
        return getContainer().getState(m);
    }

    public <T extends Comparable<T>> S func_177231_a(IProperty<T> property) {
        List<T> allowed = new ArrayList<>(property.func_177700_c());
        return func_206870_a(property, allowed.get((allowed.indexOf(func_177229_b(property)) + 1) % allowed.size()));
    }

    @Override
    public String toString() {
        // Gives owner{name=value, ...}, whereas the game writes owner[name=value,...] using each
        // value's property name.
        return field_206876_a + (values.isEmpty() ? "" : values.toString());
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.state.StateContainer, holding only what the mod calls.
package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class StateContainer<O, S> {
    private final O owner;
    private final ImmutableMap<String, IProperty<?>> properties;
    private final ImmutableList<S> validStates;
    private final Map<Map<IProperty<?>, Comparable<?>>, S> byValues = new HashMap<>();

    private StateContainer(O owner, Map<String, IProperty<?>> properties, BiFunction<O, ImmutableMap<IProperty<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        // Keeps properties in the order they were added, whereas the game sorts them by name.
        this.properties = ImmutableMap.copyOf(properties);
        List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (IProperty<?> p : this.properties.values()) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<IProperty<?>, Comparable<?>> m : combos) {
                for (Comparable<?> v : p.func_177700_c()) {
                    Map<IProperty<?>, Comparable<?>> n = new LinkedHashMap<>(m);
                    n.put(p, v);
                    next.add(n);
                }
            }
            combos = next;
        }
        ImmutableList.Builder<S> states = ImmutableList.builder();
        for (Map<IProperty<?>, Comparable<?>> m : combos) {
            S s = factory.apply(owner, ImmutableMap.copyOf(m));
            byValues.put(m, s);
            states.add(s);
        }
        this.validStates = states.build();
    }

    public S func_177621_b() {
        return validStates.get(0);
    }

    public Collection<IProperty<?>> func_177623_d() {
        return properties.values();
    }

    public S getState(Map<IProperty<?>, Comparable<?>> values) {
        return byValues.get(values);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<String, IProperty<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> func_206894_a(IProperty<?>... props) {
            for (IProperty<?> p : props) {
                // Only duplicates are rejected, whereas the game also rejects invalid names and
                // properties with fewer than two values.
                if (properties.containsKey(p.func_177701_a())) throw new IllegalArgumentException(owner + " has duplicate property: " + p.func_177701_a());
                properties.put(p.func_177701_a(), p);
            }
            return this;
        }

        public StateContainer<O, S> func_206893_a(BiFunction<O, ImmutableMap<IProperty<?>, Comparable<?>>, S> factory) {
            return new StateContainer<>(owner, properties, factory);
        }
    }
}

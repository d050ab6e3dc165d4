// Stand-in for Mojang's DataFixerUpper (ships with Minecraft 1.15.2): com.mojang.datafixers.Dynamic, holding only what the mod calls.
package com.mojang.datafixers;

import java.util.Optional;

import com.mojang.datafixers.types.DynamicOps;

public class Dynamic<T> {
    private final DynamicOps<T> ops;
    private final T value;

    public Dynamic(DynamicOps<T> ops, T value) {
        this.ops = ops;
        this.value = value;
    }

    public DynamicOps<T> getOps() {
        return ops;
    }

    public T getValue() {
        return value;
    }

    public OptionalDynamic<T> get(String key) {
        return new OptionalDynamic<>(ops, ops.get(value, key).map(v -> new Dynamic<>(ops, v)));
    }

    public Optional<Number> asNumber() {
        return ops.getNumberValue(value);
    }

    public int asInt(int defaultValue) {
        return asNumber().map(Number::intValue).orElse(defaultValue);
    }

    public float asFloat(float defaultValue) {
        return asNumber().map(Number::floatValue).orElse(defaultValue);
    }

    public boolean asBoolean(boolean defaultValue) {
        return asNumber().map(n -> n.intValue() != 0).orElse(defaultValue);
    }

    public String asString(String defaultValue) {
        return ops.getStringValue(value).orElse(defaultValue);
    }
}

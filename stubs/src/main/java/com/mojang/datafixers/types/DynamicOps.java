// Stand-in for Mojang's DataFixerUpper (ships with Minecraft 1.15.2): com.mojang.datafixers.types.DynamicOps, holding only what the mod calls.
package com.mojang.datafixers.types;

import java.util.Map;
import java.util.Optional;

public interface DynamicOps<T> {
    T createInt(int value);

    /**
     * Builds an int here, while DataFixerUpper's default calls createByte.
     */
    default T createBoolean(boolean value) {
        return createInt(value ? 1 : 0);
    }

    T createString(String value);

    T createMap(Map<T, T> map);

    Optional<Number> getNumberValue(T input);

    Optional<String> getStringValue(T input);

    Optional<Map<T, T>> getMapValues(T input);

    default Optional<T> get(T input, String key) {
        return getMapValues(input).flatMap(map -> Optional.ofNullable(map.get(createString(key))));
    }
}

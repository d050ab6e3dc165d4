// Stand-in for Minecraft 1.15.2: net.minecraftforge.common.BiomeDictionary, holding only what the mod calls.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
    private static final Map<Biome, Set<Type>> BIOME_TYPES = new ConcurrentHashMap<>();

    /**
     * Unlike Forge, which rejects a biome missing from the biome registry, this stub accepts any
     * biome.
     */
    public static void addTypes(Biome biome, Type... types) {
        Set<Type> set = BIOME_TYPES.computeIfAbsent(biome, b -> Collections.synchronizedSet(new LinkedHashSet<>()));
        Collections.addAll(set, types);
    }

    public static Set<Type> getTypes(Biome biome) {
        Set<Type> set = BIOME_TYPES.get(biome);
        return set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
    }

    public static boolean hasType(Biome biome, Type type) {
        return getTypes(biome).contains(type);
    }

    public static final class Type {
        private static final Map<String, Type> BY_NAME = new ConcurrentHashMap<>();
        public static final Type NETHER = getType("NETHER");
        private final String name;

        private Type(String name) {
            this.name = name;
        }

        public static Type getType(String name) {
            return BY_NAME.computeIfAbsent(name.toUpperCase(), Type::new);
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}

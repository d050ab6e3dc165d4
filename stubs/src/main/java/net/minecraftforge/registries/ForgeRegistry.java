// Stand-in for Minecraft 1.15.2: net.minecraftforge.registries.ForgeRegistry, holding only what the mod calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    /**
     * This stub keeps every registry it makes here so object holders can search them all; Forge
     * keeps no such public list.
     */
    private static final List<ForgeRegistry<?>> REGISTRIES = new ArrayList<>();
    private final ResourceLocation name;
    private final Class<V> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<ResourceLocation, Integer> ids = new HashMap<>();
    private final List<ResourceLocation> byId = new ArrayList<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    @SuppressWarnings("unchecked")
    public ForgeRegistry(ResourceLocation name, Class<?> superType) {
        this.name = name;
        this.superType = (Class<V>) superType;
        REGISTRIES.add(this);
    }

    public static List<ForgeRegistry<?>> getRegistries() {
        Objects.requireNonNull(ForgeRegistries.BLOCKS);
        return Collections.unmodifiableList(REGISTRIES);
    }

    @Override
    public ResourceLocation getRegistryName() {
        return name;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    @Override
    public void register(V value) {
        ResourceLocation key = value instanceof IForgeRegistryEntry ? ((IForgeRegistryEntry<?>) value).getRegistryName() : null;
        if (key == null) throw new IllegalArgumentException("Can't use a null-name for the registry, object " + value);
        register(key, value);
    }

    public void register(ResourceLocation key, V value) {
        if (value == null) throw new NullPointerException("Can't add null-object to the registry, name " + key);
        if (!superType.isInstance(value)) throw new IllegalArgumentException(value + " is not a " + superType.getName() + " for registry " + name);
        if (value instanceof IForgeRegistryEntry && ((IForgeRegistryEntry<?>) value).getRegistryName() == null) ((IForgeRegistryEntry<?>) value).setRegistryName(key);
        synchronized (entries) {
            // In this stub a repeated key silently replaces the old value and keeps its id; Forge
            // checks for duplicates and overrides before accepting a name.
            V old = entries.put(key, value);
            if (old != null) keys.remove(old);
            keys.put(value, key);
            if (ids.putIfAbsent(key, byId.size()) == null) byId.add(key);
        }
    }

    @SafeVarargs
    @Override
    public final void registerAll(V... values) {
        for (V value : values) register(value);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }

    @Override
    public V getValue(ResourceLocation key) {
        // In this stub a missing key gives null; Forge returns the registry's default value, if it
        // has one.
        return entries.get(key);
    }

    public V getValue(int id) {
        return id >= 0 && id < byId.size() ? entries.get(byId.get(id)) : null;
    }

    public V getRaw(ResourceLocation key) {
        return entries.get(key);
    }

    public int getID(ResourceLocation key) {
        Integer id = key == null ? null : ids.get(key);
        return id == null ? -1 : id;
    }

    public int getID(V value) {
        return getID(getKey(value));
    }

    @Override
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(entries.values());
    }

    @Override
    public Iterator<V> iterator() {
        return new ArrayList<>(entries.values()).iterator();
    }
}

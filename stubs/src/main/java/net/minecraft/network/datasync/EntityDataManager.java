// Stand-in for Minecraft 1.15.2: net.minecraft.network.datasync.EntityDataManager, holding only what the mod calls.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, Object> entries = new HashMap<>();

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Integer n = NEXT_ID.get(c);
            if (n != null) {
                id = n;
                break;
            }
        }
        // No upper bound is checked, whereas the game throws IllegalArgumentException once an id
        // passes 254.
        NEXT_ID.put(clazz, id + 1);
        return new DataParameter<>(id, serializer);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (this.entries.containsKey(key.func_187155_a())) throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
        this.entries.put(key.func_187155_a(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!this.entries.containsKey(key.func_187155_a())) throw new NullPointerException("Unregistered data parameter " + key.func_187155_a());
        return (T) this.entries.get(key.func_187155_a());
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        if (!this.entries.containsKey(key.func_187155_a())) throw new NullPointerException("Unregistered data parameter " + key.func_187155_a());
        if (!Objects.equals(this.entries.get(key.func_187155_a()), value)) {
            this.entries.put(key.func_187155_a(), value);
            this.entity.func_184206_a(key);
        }
    }
}

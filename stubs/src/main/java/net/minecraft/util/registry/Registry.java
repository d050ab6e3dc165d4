// Stand-in for Minecraft 1.15.2: net.minecraft.util.registry.Registry, holding only what the mod calls.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.brain.schedule.Activity;
import net.minecraft.entity.ai.brain.sensor.SensorType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T> implements Iterable<T> {
    public static final Registry<IStructurePieceType> field_218362_C = new Registry<>(null);
    public static final Registry<ContainerType<?>> field_218366_G = new Registry<>(ForgeRegistries.CONTAINERS);
    public static final Registry<SensorType<?>> field_218373_O = new Registry<>(ForgeRegistries.SENSOR_TYPES);
    public static final Registry<Activity> field_218375_Q = new Registry<>(ForgeRegistries.ACTIVITIES);
    public static final Registry<MemoryModuleType<?>> field_218372_N = new Registry<>(ForgeRegistries.MEMORY_MODULE_TYPES);
    public static final Registry<IRecipeType<?>> field_218367_H = new Registry<>(null);
    public static final Registry<Enchantment> field_212628_q = new Registry<>(ForgeRegistries.ENCHANTMENTS);
    public static final Registry<EntityType<?>> field_212629_r = new Registry<>(ForgeRegistries.ENTITIES);
    /** Forge locks its wrappers of the registries it manages once the game's own registration is done. */
    private static boolean forgeWrappersLocked;

    /** The Forge registry this vanilla registry is a view of, or null where Forge does not manage it. */
    private final ForgeRegistry<T> forge;

    private final Map<ResourceLocation, T> byKey = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();
    private final List<T> byId = new ArrayList<>();

    private Registry(IForgeRegistry<T> forge) {
        this.forge = (ForgeRegistry<T>) forge;
    }

    public static void lockForgeWrappers() {
        forgeWrappersLocked = true;
    }

    public static <V, T extends V> T func_218325_a(Registry<V> registry, String id, T value) {
        return func_218322_a(registry, new ResourceLocation(id), value);
    }

    public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation id, T value) {
        return registry.func_218381_a(id, value);
    }

    public <V extends T> V func_218381_a(ResourceLocation id, V value) {
        if (this.forge != null) {
            if (forgeWrappersLocked) throw new IllegalStateException("Can not register to a locked registry. Modder should use Forge Register methods.");
            this.forge.register(id, value);
            return value;
        }
        T old = this.byKey.put(id, value);
        if (old != null) {
            this.keys.remove(old);
            this.byId.set(this.byId.indexOf(old), value);
        } else {
            this.byId.add(value);
        }
        this.keys.put(value, id);
        return value;
    }

    public ResourceLocation func_177774_c(T value) {
        ResourceLocation id = this.forge != null ? this.forge.getKey(value) : this.keys.get(value);
        // The fallback to the entry's own registry name exists only in this stub; Minecraft's
        // getKey gives only the key stored at registration.
        if (id == null && value instanceof ForgeRegistryEntry) {
            id = ((ForgeRegistryEntry<?>) value).getRegistryName();
        }
        return id;
    }

    public T func_82594_a(ResourceLocation id) {
        if (this.forge != null) return this.forge.getValue(id);
        return this.byKey.get(id);
    }

    public int func_148757_b(T value) {
        if (this.forge != null) return this.forge.getID(value);
        return this.byId.indexOf(value);
    }

    @Override
    public Iterator<T> iterator() {
        if (this.forge != null) return this.forge.iterator();
        return this.byId.iterator();
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraftforge.fml.RegistryObject, holding only what the mod calls.
package net.minecraftforge.fml;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private T value;

    private RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    public static <T, U extends T> RegistryObject<U> of(ResourceLocation name, IForgeRegistry<T> registry) {
        RegistryObject<U> ret = new RegistryObject<>(name);
        ret.updateReference(registry);
        return ret;
    }

    @SuppressWarnings("unchecked")
    public void updateReference(IForgeRegistry<?> registry) {
        this.value = registry.containsKey(name) ? (T) registry.getValue(name) : null;
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + name);
    }

    public ResourceLocation getId() {
        return name;
    }

    public boolean isPresent() {
        return value != null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RegistryObject && ((RegistryObject<?>) obj).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraftforge.registries.DeferredRegister, holding only what the mod calls.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> type;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    public DeferredRegister(IForgeRegistry<T> reg, String modid) {
        this.type = reg;
        this.modid = modid;
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        ResourceLocation key = new ResourceLocation(modid, name);
        RegistryObject<I> ret = RegistryObject.of(key, type);
        if (entries.putIfAbsent((RegistryObject<T>) ret, sup) != null) throw new IllegalArgumentException("Duplicate registration " + name);
        return ret;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void register(IEventBus bus) {
        bus.addListener(EventPriority.NORMAL, false, (Class) RegistryEvent.Register.class, (Consumer<RegistryEvent.Register<?>>) this::addEntries);
    }

    public Collection<RegistryObject<T>> getEntries() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    private void addEntries(RegistryEvent.Register<?> event) {
        if (event.getGenericType() != type.getRegistrySuperType()) return;
        @SuppressWarnings("unchecked")
        IForgeRegistry<T> reg = (IForgeRegistry<T>) event.getRegistry();
        for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> e : entries.entrySet()) {
            T value = e.getValue().get();
            // Forge requires T to be a registry entry, so this stub's fallback branch has no
            // counterpart there.
            if (value instanceof IForgeRegistryEntry) {
                ((IForgeRegistryEntry<?>) value).setRegistryName(e.getKey().getId());
                reg.register(value);
            } else {
                ((ForgeRegistry<T>) reg).register(e.getKey().getId(), value);
            }
            e.getKey().updateReference(reg);
        }
        // This stub reapplies holders after every matching event; Forge's DeferredRegister never
        // triggers object holders itself.
        ObjectHolderRegistry.applyObjectHolders();
    }
}

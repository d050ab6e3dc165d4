// Stand-in for Minecraft 1.15.2: net.minecraftforge.fml.ModList, holding only what the mod calls.
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> loaded = new LinkedHashSet<>();

    /**
     * This stub starts with only these two ids loaded, unlike Forge, which fills the list from the
     * mods it finds.
     */
    private ModList() {
        loaded.add("minecraft");
        loaded.add("forge");
    }

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }

    public void setLoaded(String modId, boolean isLoaded) {
        if (isLoaded) loaded.add(modId);
        else loaded.remove(modId);
    }
}

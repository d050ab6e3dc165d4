// Stand-in for Minecraft 1.15.2: net.minecraft.tags.Tag, holding only what the mod calls.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Tag<T> {
    private final ResourceLocation id;
    private final String folder;
    private Set<ResourceLocation> members;

    protected Tag(ResourceLocation id, String folder) {
        this.id = id;
        this.folder = folder;
    }

    /**
     * Unlike the game's Tag, which checks a set of entries filled when data packs load, this stub
     * reads the tag JSON from the classpath on its first call and compares registry names, so an
     * element with no registry name is never a member.
     */
    public boolean func_199685_a_(T element) {
        ResourceLocation name = element instanceof IForgeRegistryEntry ? ((IForgeRegistryEntry<?>) element).getRegistryName() : null;
        if (members == null) members = load(folder, id, new HashSet<>());
        return name != null && members.contains(name);
    }

    private static Set<ResourceLocation> load(String folder, ResourceLocation id, Set<ResourceLocation> seen) {
        Set<ResourceLocation> out = new HashSet<>();
        if (!seen.add(id)) return out;
        try {
            ClassLoader loader = Tag.class.getClassLoader();
            Enumeration<URL> urls = loader.getResources("data/" + id.func_110624_b() + "/tags/" + folder + "/" + id.func_110623_a() + ".json");
            while (urls.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) out.clear();
                    for (JsonElement e : json.getAsJsonArray("values")) {
                        String value = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                        if (value.startsWith("#")) out.addAll(load(folder, new ResourceLocation(value.substring(1)), seen));
                        else out.add(new ResourceLocation(value));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Couldn't load tag " + id + " from " + folder, e);
        }
        return out;
    }

    @Override
    public String toString() {
        return "Tag[" + id + "]";
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.item.crafting.RecipeManager (reads data/<ns>/recipes/*.json from the class path), holding only what the mod calls.
package net.minecraft.item.crafting;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    private Map<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> recipes;

    public void apply(Map<ResourceLocation, JsonObject> objects) {
        Map<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> map = new HashMap<>();
        for (Map.Entry<ResourceLocation, JsonObject> entry : objects.entrySet()) {
            // A conditions key is not checked here, unlike Forge, which skips recipes whose
            // conditions are not met.
            try {
                IRecipe<?> recipe = func_215377_a(entry.getKey(), entry.getValue());
                map.computeIfAbsent(recipe.func_222127_g(), (type) -> new LinkedHashMap<>()).put(entry.getKey(), recipe);
            } catch (IllegalArgumentException | JsonParseException e) {
                System.err.println("Parsing error loading recipe " + entry.getKey() + ": " + e.getMessage());
            }
        }
        this.recipes = map;
    }

    public static IRecipe<?> func_215377_a(ResourceLocation recipeId, JsonObject json) {
        String s = JSONUtils.func_151200_h(json, "type");
        IRecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(s));
        if (serializer == null) {
            throw new JsonParseException("Invalid or unsupported recipe type '" + s + "'");
        }
        return serializer.func_199425_a_(recipeId, json);
    }

    @SuppressWarnings("unchecked")
    private <C extends IInventory, T extends IRecipe<C>> List<T> byType(IRecipeType<T> type) {
        // Loaded once, on the first query, whereas Minecraft fills the map on each data reload.
        if (this.recipes == null) {
            this.apply(readClassPath());
        }
        List<T> list = new ArrayList<>();
        Map<ResourceLocation, IRecipe<?>> map = this.recipes.get(type);
        if (map != null) {
            for (IRecipe<?> recipe : map.values()) {
                list.add((T) recipe);
            }
        }
        return list;
    }

    public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inventory, World world) {
        for (T recipe : this.byType(type)) {
            if (recipe.func_77569_a(inventory, world)) {
                return Optional.of(recipe);
            }
        }
        return Optional.empty();
    }

    public <C extends IInventory, T extends IRecipe<C>> List<T> func_215370_b(IRecipeType<T> type, C inventory, World world) {
        // Results keep load order here, unlike Minecraft, which sorts them by the output item's
        // translation key.
        List<T> list = new ArrayList<>();
        for (T recipe : this.byType(type)) {
            if (recipe.func_77569_a(inventory, world)) {
                list.add(recipe);
            }
        }
        return list;
    }

    public Optional<? extends IRecipe<?>> func_215367_a(ResourceLocation recipeId) {
        if (this.recipes == null) {
            this.apply(readClassPath());
        }
        for (Map<ResourceLocation, IRecipe<?>> map : this.recipes.values()) {
            if (map.containsKey(recipeId)) {
                return Optional.of(map.get(recipeId));
            }
        }
        return Optional.empty();
    }

    public Collection<IRecipe<?>> func_199510_b() {
        if (this.recipes == null) {
            this.apply(readClassPath());
        }
        List<IRecipe<?>> list = new ArrayList<>();
        for (Map<ResourceLocation, IRecipe<?>> map : this.recipes.values()) {
            list.addAll(map.values());
        }
        return list;
    }

    private static Map<ResourceLocation, JsonObject> readClassPath() {
        Map<ResourceLocation, JsonObject> out = new LinkedHashMap<>();
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            Enumeration<URL> roots = (loader != null ? loader : RecipeManager.class.getClassLoader()).getResources("data");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if ("file".equals(root.getProtocol())) {
                    File[] namespaces = new File(root.toURI()).listFiles();
                    for (File ns : namespaces == null ? new File[0] : namespaces) {
                        // Only files directly inside recipes are read, in both branches, unlike
                        // Minecraft, where recipes in subfolders load with the subpath in their
                        // id.
                        File[] files = new File(ns, "recipes").listFiles();
                        for (File f : files == null ? new File[0] : files) {
                            if (f.getName().endsWith(".json")) {
                                read(out, ns.getName(), f.getName(), f.toURI().toURL().openStream());
                            }
                        }
                    }
                } else if ("jar".equals(root.getProtocol())) {
                    JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String[] parts = entries.nextElement().getName().split("/");
                        if (parts.length == 4 && parts[0].equals("data") && parts[2].equals("recipes") && parts[3].endsWith(".json")) {
                            read(out, parts[1], parts[3], jar.getInputStream(jar.getEntry(String.join("/", parts))));
                        }
                    }
                }
            }
        } catch (Exception e) {
            System.err.println("Couldn't read recipes: " + e);
        }
        return out;
    }

    private static void read(Map<ResourceLocation, JsonObject> out, String namespace, String file, InputStream stream) throws java.io.IOException {
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            out.put(new ResourceLocation(namespace, file.substring(0, file.length() - 5)), new JsonParser().parse(reader).getAsJsonObject());
        }
    }
}

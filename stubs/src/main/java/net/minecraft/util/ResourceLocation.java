// Stand-in for Minecraft 1.15.2: net.minecraft.util.ResourceLocation, holding only what the mod calls.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String namespace;
    protected final String path;

    /**
     * No character check is made here; the game throws ResourceLocationException for names with
     * characters outside its allowed set, such as upper-case letters.
     */
    public ResourceLocation(String resourceName) {
        int i = resourceName.indexOf(':');
        this.namespace = i > 0 ? resourceName.substring(0, i) : "minecraft";
        this.path = i >= 0 ? resourceName.substring(i + 1) : resourceName;
    }

    public ResourceLocation(String namespaceIn, String pathIn) {
        this.namespace = namespaceIn == null || namespaceIn.isEmpty() ? "minecraft" : namespaceIn;
        this.path = pathIn;
    }

    public static ResourceLocation func_208304_a(String string) {
        try {
            return new ResourceLocation(string);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String func_110623_a() {
        return this.path;
    }

    public String func_110624_b() {
        return this.namespace;
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && this.namespace.equals(((ResourceLocation) o).namespace) && this.path.equals(((ResourceLocation) o).path);
    }

    @Override
    public int hashCode() {
        return 31 * this.namespace.hashCode() + this.path.hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o) {
        int i = this.path.compareTo(o.path);
        return i != 0 ? i : this.namespace.compareTo(o.namespace);
    }
}

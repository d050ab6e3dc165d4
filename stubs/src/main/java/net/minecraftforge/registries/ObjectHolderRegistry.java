// Stand-in for Minecraft 1.15.2: net.minecraftforge.registries.ObjectHolderRegistry, holding only what the mod calls.
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraft.util.ResourceLocation;

public class ObjectHolderRegistry {
    private static final String[] VANILLA_HOLDERS = {"net.minecraft.block.Blocks", "net.minecraft.item.Items", "net.minecraft.fluid.Fluids", "net.minecraft.util.SoundEvents", "net.minecraft.enchantment.Enchantments", "net.minecraft.entity.EntityType", "net.minecraft.tileentity.TileEntityType", "net.minecraft.particles.ParticleTypes", "net.minecraft.inventory.container.ContainerType", "net.minecraft.item.crafting.IRecipeSerializer", "net.minecraft.world.gen.carver.WorldCarver", "net.minecraft.world.gen.surfacebuilders.SurfaceBuilder", "net.minecraft.world.gen.feature.Feature", "net.minecraft.world.biome.Biomes"};

    public static void applyObjectHolders() {
        for (String name : VANILLA_HOLDERS) {
            Class<?> holder;
            try {
                holder = Class.forName(name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            for (Field f : holder.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) continue;
                try {
                    f.setAccessible(true);
                    Object current = f.get(null);
                    if (!(current instanceof IForgeRegistryEntry)) continue;
                    ResourceLocation key = ((IForgeRegistryEntry<?>) current).getRegistryName();
                    if (key == null) continue;
                    for (ForgeRegistry<?> reg : ForgeRegistry.getRegistries()) {
                        if (!reg.getRegistrySuperType().isInstance(current)) continue;
                        Object replacement = reg.getValue(key);
                        if (replacement != null && replacement != current && f.getType().isInstance(replacement)) setStatic(f, replacement);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not apply object holder " + f, e);
                }
            }
        }
    }

    private static void setStatic(Field f, Object value) throws ReflectiveOperationException {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
        long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f);
        unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraftforge.fml.common.ObfuscationReflectionHelper, holding only what the mod calls.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String fieldName) {
        try {
            return (T) findField(classToAccess, fieldName).get(instance);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Unable to access field " + fieldName + " on " + classToAccess.getName(), e);
        }
    }

    public static Field findField(Class<?> clazz, String fieldName) {
        try {
            // This stub looks the name up exactly as given; Forge first maps it through its
            // name-mapping service.
            Field f = clazz.getDeclaredField(fieldName);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new RuntimeException("Unable to locate field " + fieldName + " on " + clazz.getName(), e);
        }
    }
}

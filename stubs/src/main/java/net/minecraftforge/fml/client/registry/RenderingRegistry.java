// Stand-in for Minecraft 1.15.2: net.minecraftforge.fml.client.registry.RenderingRegistry, holding only what the mod calls.
package net.minecraftforge.fml.client.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
    private static final Map<EntityType<?>, IRenderFactory<?>> ENTITY_RENDERERS = new ConcurrentHashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
        // Stored only; never handed to the renderer manager.
        ENTITY_RENDERERS.put(entityClass, renderFactory);
    }

    public static IRenderFactory<?> getRenderFactory(EntityType<?> entityClass) {
        return ENTITY_RENDERERS.get(entityClass);
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraftforge.fml.client.registry.ClientRegistry, holding only what the mod calls.
package net.minecraftforge.fml.client.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ClientRegistry {
    private static final Map<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<?>>> TILE_RENDERERS = new ConcurrentHashMap<>();

    public static <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> tileEntityType, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> rendererFactory) {
        // This stub only stores the factory; Forge applies it at once and installs the renderer in
        // the dispatcher.
        TILE_RENDERERS.put(tileEntityType, rendererFactory);
    }

    public static Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<?>> getTileEntityRenderer(TileEntityType<?> tileEntityType) {
        return TILE_RENDERERS.get(tileEntityType);
    }
}

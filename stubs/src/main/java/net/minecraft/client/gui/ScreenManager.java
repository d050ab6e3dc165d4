// Stand-in for Minecraft 1.15.2: net.minecraft.client.gui.ScreenManager, holding only what the mod calls.
package net.minecraft.client.gui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
    private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new ConcurrentHashMap<>();

    public static <M extends Container, U extends ContainerScreen<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
        // A second registration for the same type silently replaces the first; vanilla throws
        // IllegalStateException on duplicates.
        FACTORIES.put(type, factory);
    }

    public static IScreenFactory<?, ?> getScreenFactory(ContainerType<?> type) {
        return FACTORIES.get(type);
    }

    @FunctionalInterface
    public interface IScreenFactory<T extends Container, U extends ContainerScreen<T>> {
        U create(T container, PlayerInventory inventory, ITextComponent title);
    }
}

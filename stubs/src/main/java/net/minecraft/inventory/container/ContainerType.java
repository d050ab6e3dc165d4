// Stand-in for Minecraft 1.15.2: net.minecraft.inventory.container.ContainerType, holding only what the mod calls.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
    private final ContainerType.IFactory<T> factory;

    public ContainerType(ContainerType.IFactory<T> factory) {
        this.factory = factory;
    }

    public T func_221506_a(int windowId, PlayerInventory player) {
        return this.factory.create(windowId, player);
    }

    public interface IFactory<T extends Container> {
        T create(int id, PlayerInventory playerInventory);
    }
}

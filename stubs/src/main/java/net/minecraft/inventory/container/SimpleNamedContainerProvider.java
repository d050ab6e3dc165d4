// Stand-in for Minecraft 1.15.2: net.minecraft.inventory.container.SimpleNamedContainerProvider, holding only what the mod calls.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public final class SimpleNamedContainerProvider implements INamedContainerProvider {
    private final ITextComponent name;
    private final IContainerProvider inner;

    public SimpleNamedContainerProvider(IContainerProvider provider, ITextComponent title) {
        this.inner = provider;
        this.name = title;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return this.name;
    }

    @Override
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player) {
        return this.inner.createMenu(id, playerInventory, player);
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.inventory.container.INamedContainerProvider, holding only what the mod calls.
package net.minecraft.inventory.container;

import net.minecraft.util.text.ITextComponent;

public interface INamedContainerProvider extends IContainerProvider {
    ITextComponent func_145748_c_();
}

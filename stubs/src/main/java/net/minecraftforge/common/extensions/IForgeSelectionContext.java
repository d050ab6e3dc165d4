// Stand-in for Minecraft 1.15.2: net.minecraftforge.common.extensions.IForgeSelectionContext, holding only what the mod calls.
package net.minecraftforge.common.extensions;

import net.minecraft.entity.Entity;

public interface IForgeSelectionContext {
    default Entity getEntity() {
        return null;
    }
}

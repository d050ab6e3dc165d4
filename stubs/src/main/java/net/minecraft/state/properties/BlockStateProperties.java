// Stand-in for Minecraft 1.15.2: net.minecraft.state.properties.BlockStateProperties, holding only what the mod calls.
package net.minecraft.state.properties;

public class BlockStateProperties {
}

// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.placement.ChanceConfig, holding only what the mod calls.
package net.minecraft.world.gen.placement;

public class ChanceConfig implements IPlacementConfig {
    public final int field_202477_a;

    public ChanceConfig(int chance) {
        this.field_202477_a = chance;
    }
}

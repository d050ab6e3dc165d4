// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.GenerationSettings, holding only what the mod calls.
package net.minecraft.world.gen;

import net.minecraft.block.BlockState;

public class GenerationSettings {
    /**
     * Both states start null here, unlike Minecraft's settings, which default to stone and water.
     */
    private BlockState defaultBlock;
    private BlockState defaultFluid;

    public BlockState func_205532_l() {
        return defaultBlock;
    }

    public BlockState func_205533_m() {
        return defaultFluid;
    }

    public void func_214969_a(BlockState state) {
        this.defaultBlock = state;
    }

    public void func_214970_b(BlockState state) {
        this.defaultFluid = state;
    }
}

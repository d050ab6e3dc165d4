// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.blockplacer.SimpleBlockPlacer, holding only what the mod calls.
package net.minecraft.world.gen.blockplacer;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.types.DynamicOps;
import java.util.Random;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class SimpleBlockPlacer extends BlockPlacer {
    public SimpleBlockPlacer() {
        super(BlockPlacerType.field_227259_a_);
    }

    @Override
    public void func_225567_a_(IWorld world, BlockPos pos, BlockState state, Random rand) {
        world.func_180501_a(pos, state, 2);
    }

    @Override
    public <T> T func_218175_a(DynamicOps<T> ops) {
        return ops.createMap(ImmutableMap.of(ops.createString("type"), ops.createString(this.field_227258_a_.getRegistryName().toString())));
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.blockstateprovider.WeightedBlockStateProvider, holding only what the mod calls.
package net.minecraft.world.gen.blockstateprovider;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class WeightedBlockStateProvider extends BlockStateProvider {
    private final List<BlockState> states = new ArrayList<>();
    private final List<Integer> weights = new ArrayList<>();
    private int total;

    public WeightedBlockStateProvider func_227407_a_(BlockState state, int weight) {
        states.add(state);
        weights.add(weight);
        total += weight;
        return this;
    }

    @Override
    public BlockState func_225574_a_(Random rand, BlockPos pos) {
        int r = rand.nextInt(total);
        for (int i = 0; ; i++) {
            r -= weights.get(i);
            if (r < 0) {
                return states.get(i);
            }
        }
    }
}

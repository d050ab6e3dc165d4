// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.feature.BlockClusterFeatureConfig, holding only what the mod calls.
package net.minecraft.world.gen.feature;

import com.google.common.collect.ImmutableSet;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

/**
 * Only the tries count, the whitelist and the project flag are held, unlike Minecraft's config,
 * which also carries x, y and z spreads, a blacklist, and replace and water flags.
 */
public class BlockClusterFeatureConfig implements IFeatureConfig {
    public final BlockStateProvider stateProvider;
    public final BlockPlacer blockPlacer;
    public final Set<Block> whitelist;
    public final int tries;
    public final boolean project;

    private BlockClusterFeatureConfig(Builder b) {
        this.stateProvider = b.stateProvider;
        this.blockPlacer = b.blockPlacer;
        this.whitelist = b.whitelist;
        this.tries = b.tries;
        this.project = b.project;
    }

    public static class Builder {
        private final BlockStateProvider stateProvider;
        private final BlockPlacer blockPlacer;
        private Set<Block> whitelist = ImmutableSet.of();
        private int tries = 64;
        private boolean project = true;

        public Builder(BlockStateProvider stateProvider, BlockPlacer blockPlacer) {
            this.stateProvider = stateProvider;
            this.blockPlacer = blockPlacer;
        }

        public Builder func_227315_a_(int tries) {
            this.tries = tries;
            return this;
        }

        public Builder func_227316_a_(Set<Block> whitelist) {
            this.whitelist = whitelist;
            return this;
        }

        public Builder func_227317_b_() {
            this.project = false;
            return this;
        }

        public BlockClusterFeatureConfig func_227322_d_() {
            return new BlockClusterFeatureConfig(this);
        }
    }
}

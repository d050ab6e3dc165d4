package com.valranor.nether.common.world.feature.basaltdeltas;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.world.gen.feature.IFeatureConfig;

/**
 * Config of BasaltDeltasStructure (this class is the config, the structure is the feature): the
 * block that fills a delta, its radius range, and the rim block with the widest rim it may get.
 */
public class BasaltDeltasFeature implements IFeatureConfig {
    public final BlockState contents;
    public final BlockState rim;
    public final int minRadius;
    public final int maxRadius;
    /**
     * A max rim of 0 or less means the delta never gets a rim.
     */
    public final int maxRim;

    public BasaltDeltasFeature(BlockState contents, BlockState rim, int minRadius, int maxRadius, int maxRim) {
        this.contents = contents;
        this.rim = rim;
        this.minRadius = minRadius;
        this.maxRadius = maxRadius;
        this.maxRim = maxRim;
    }

    @Override
    public <T> Dynamic<T> func_214634_a(DynamicOps<T> ops) {
        // These keys must match the ones deserialize reads. A renamed key is read back as its
        // default.
        return new Dynamic<>(ops, ops.createMap(ImmutableMap.of(
                ops.createString("contents"), BlockState.func_215689_a(ops, this.contents).getValue(),
                ops.createString("rim"), BlockState.func_215689_a(ops, this.rim).getValue(),
                ops.createString("min_radius"), ops.createInt(this.minRadius),
                ops.createString("max_radius"), ops.createInt(this.maxRadius),
                ops.createString("max_rim"), ops.createInt(this.maxRim))));
    }

    /**
     * Missing states fall back to air and missing sizes to 0.
     */
    public static BasaltDeltasFeature deserialize(Dynamic<?> dynamic) {
        BlockState contents = dynamic.get("contents").map(BlockState::func_215698_a).orElse(Blocks.field_150350_a.func_176223_P());
        BlockState rim = dynamic.get("rim").map(BlockState::func_215698_a).orElse(Blocks.field_150350_a.func_176223_P());
        return new BasaltDeltasFeature(contents, rim,
                dynamic.get("min_radius").asInt(0),
                dynamic.get("max_radius").asInt(0),
                dynamic.get("max_rim").asInt(0));
    }

    /**
     * Contents and rim default to air, the radius to 0 and the rim width to 0; a max radius below
     * its min is raised to the min.
     */
    public static class Builder {
        private BlockState contents = Blocks.field_150350_a.func_176223_P();
        private BlockState rim = Blocks.field_150350_a.func_176223_P();
        /**
         * With radius 0 and no rim, a delta is just the single centre block.
         */
        private int minRadius = 0;
        private int maxRadius = 0;
        private int maxRim = 0;

        public Builder contents(BlockState contents) {
            this.contents = contents;
            return this;
        }

        public Builder radius(int minRadius, int maxRadius) {
            this.minRadius = minRadius;
            // radius(4, 2) gives 4..4. This keeps the random bound used by the structure at least
            // 1.
            this.maxRadius = Math.max(minRadius, maxRadius);
            return this;
        }

        public Builder rim(BlockState rim, int maxRim) {
            this.rim = rim;
            // A maxRim of 2 lets the structure draw a rim 0, 1 or 2 blocks wide.
            this.maxRim = maxRim;
            return this;
        }

        public BasaltDeltasFeature build() {
            return new BasaltDeltasFeature(this.contents, this.rim, this.minRadius, this.maxRadius, this.maxRim);
        }
    }
}

/*
 * Holds the settings for an ore-placing feature: a filler rule that decides which existing states
 * may be replaced, the block state to place, and a size. The config is written to a Dynamic map
 * under the keys "size", "target" and "state", and deserialize reads the same keys back. The
 * target is stored by its string name and turned back into a constant through
 * FillerBlockType.byName. Each FillerBlockType pairs that name with a Predicate over BlockState,
 * which features fetch through getTargetBlock and test against the state already at a position.
 */
package com.valranor.nether.common.world.feature;

import com.valranor.nether.core.registries.common.NetherBlocks;
import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraftforge.common.IExtensibleEnum;

public class NetherOreFeatureConfig implements IFeatureConfig {
    /**
     * Can be null after deserialize when the stored name is missing or unknown, because byName
     * returns null in that case.
     */
    public final NetherOreFeatureConfig.FillerBlockType target;
    /**
     * NoExposedOreFeature makes rand.nextInt(size + 1) attempts, so it treats this as an inclusive
     * upper bound; a negative size makes that call throw.
     */
    public final int size;
    public final BlockState state;

    public NetherOreFeatureConfig(NetherOreFeatureConfig.FillerBlockType target, BlockState state, int size) {
        this.size = size;
        this.state = state;
        this.target = target;
    }

    @Override
    public <T> Dynamic<T> func_214634_a(DynamicOps<T> ops) {
        // The target goes out as its name so that byName can reverse it, while the state is nested
        // as the value produced by BlockState.func_215689_a.
        return new Dynamic<>(ops, ops.createMap(ImmutableMap.of(
            ops.createString("size"), ops.createInt(this.size),
            ops.createString("target"), ops.createString(this.target.getName()),
            ops.createString("state"), BlockState.func_215689_a(ops, this.state).getValue())));
    }

    public static NetherOreFeatureConfig deserialize(final Dynamic<?> dynamic) {
        // Missing keys fall back to defaults: size becomes 0, and target reads as "", which has no
        // entry, so it becomes null. The state falls back to func_176223_P of
        // Blocks.field_150350_a.
        int size = dynamic.get("size").asInt(0);
        NetherOreFeatureConfig.FillerBlockType fillerBlockType = NetherOreFeatureConfig.FillerBlockType.byName(dynamic.get("target").asString(""));
        BlockState state = dynamic.get("state").map(BlockState::func_215698_a).orElse(Blocks.field_150350_a.func_176223_P());
        return new NetherOreFeatureConfig(fillerBlockType, state, size);
    }

    public enum FillerBlockType implements IExtensibleEnum {
        /**
         * A null state never matches; otherwise the block from func_177230_c must be one of four
         * Blocks constants.
         */
        NATURAL_STONE("natural_stone", (stone) -> {
            if (stone == null) {
                return false;
            } else {
                Block block = stone.func_177230_c();
                return block == Blocks.field_150348_b || block == Blocks.field_196650_c || block == Blocks.field_196654_e || block == Blocks.field_196656_g;
            }
        }),
        /**
         * Besides one Blocks constant, this matches blocks from the byg and netherex namespaces,
         * looked up in NetherBlocks.BLOCK by ResourceLocation each time the predicate runs.
         */
        NETHERRACK("netherrack", (netherrack) -> {
            if (netherrack == null) {
                return false;
            } else {
                Block block = netherrack.func_177230_c();
                return block == Blocks.field_150424_aL
                    || block == NetherBlocks.BLOCK.getRaw(new ResourceLocation("byg:blue_netherrack"))
                    || block == NetherBlocks.BLOCK.getRaw(new ResourceLocation("netherex:fiery_netherrack"))
                    || block == NetherBlocks.BLOCK.getRaw(new ResourceLocation("netherex:icy_netherrack"))
                    || block == NetherBlocks.BLOCK.getRaw(new ResourceLocation("netherex:gloomy_netherrack"))
                    || block == NetherBlocks.BLOCK.getRaw(new ResourceLocation("netherex:lively_netherrack"));
            }
        }),
        /**
         * The first three checks compare whole states, so only the exact func_176223_P state
         * matches, while the ResourceLocation checks compare blocks, so any state of those blocks
         * matches.
         */
        NETHER_ORE_REPLACEABLES("nether_ore_replaceables", state -> {
            if (state == null) {
                return false;
            } else {
                Block block = state.func_177230_c();
                return state == Blocks.field_150424_aL.func_176223_P()
                    || state == NetherBlocks.BASALT.get().func_176223_P()
                    || state == NetherBlocks.BLACKSTONE.get().func_176223_P()
                    || block == NetherBlocks.BLOCK.getRaw(new ResourceLocation("byg:blue_netherrack"))
                    || block == NetherBlocks.BLOCK.getRaw(new ResourceLocation("netherex:fiery_netherrack"))
                    || block == NetherBlocks.BLOCK.getRaw(new ResourceLocation("netherex:icy_netherrack"))
                    || block == NetherBlocks.BLOCK.getRaw(new ResourceLocation("netherex:gloomy_netherrack"))
                    || block == NetherBlocks.BLOCK.getRaw(new ResourceLocation("netherex:lively_netherrack"));
            }
        });

        /**
         * Built once from values() when the enum loads and keyed by getName; Collectors.toMap
         * throws if two constants share a name.
         */
        private static final Map<String, FillerBlockType> VALUES_MAP = Arrays.stream(values()).collect(Collectors.toMap(FillerBlockType::getName, (value) -> value));
        private final String name;
        private final Predicate<BlockState> targetBlock;

        FillerBlockType(String name, Predicate<BlockState> target) {
            this.name = name;
            this.targetBlock = target;
        }

        public String getName() {
            return this.name;
        }

        /**
         * Returns null for an unknown name instead of throwing.
         */
        public static NetherOreFeatureConfig.FillerBlockType byName(String name) {
            return VALUES_MAP.get(name);
        }

        public Predicate<BlockState> getTargetBlock() {
            return this.targetBlock;
        }

        /**
         * Placeholder required by IExtensibleEnum; calling it directly always throws
         * IllegalStateException.
         */
        public static NetherOreFeatureConfig.FillerBlockType create(String enumName, String name, Predicate<BlockState> target) {
            throw new IllegalStateException("Enum not extended");
        }

        /**
         * Adds this constant to the lookup so byName can find it; a constant whose name is already
         * present replaces the earlier entry.
         */
        @Deprecated
        public void init() {
            VALUES_MAP.put(getName(), this);
        }
    }
}

package com.valranor.nether.common.world.helper;

import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;

/**
 * Places the given state as it is, one block per call, with flag 2 as world generation does.
 * Cluster configs share the static instance; the public constructor makes separate ones that
 * behave the same.
 */
public class SimpleNetherBlockPlacer extends SimpleBlockPlacer {
    /**
     * The subclass adds no fields, so a single shared instance can serve every config.
     */
    public static final SimpleNetherBlockPlacer field_236447_c_ = new SimpleNetherBlockPlacer();

    public SimpleNetherBlockPlacer() {
    }
}

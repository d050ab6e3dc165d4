package com.valranor.nether.common.block.update;

import net.minecraft.util.IStringSerializable;

/**
 * How a wall meets one of its sides: not at all, with the low side piece, or with a side piece
 * raised to full height because something stands on it.
 */
public enum WallHeight implements IStringSerializable {
    NONE("none"),
    LOW("low"),
    TALL("tall");

    /**
     * Each constant keeps its lowercase name here, and both toString and the serialized form
     * return this same string.
     */
    private final String name;

    WallHeight(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // toString gives the same lowercase string as the serialized form.
        return this.name;
    }

    /**
     * The value written into block state names, e.g. "north=low".
     */
    @Override
    public String func_176610_l() {
        return this.name;
    }
}

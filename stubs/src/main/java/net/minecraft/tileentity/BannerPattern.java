// Stand-in for Minecraft 1.15.2: net.minecraft.tileentity.BannerPattern (an extensible enum, kept as a list of created values), holding only what the mod calls.
package net.minecraft.tileentity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public final class BannerPattern {
    private static final List<BannerPattern> VALUES = new ArrayList<>();
    private final String name;
    private final String fileName;
    private final String hashname;

    private BannerPattern(String name, String fileNameIn, String hashNameIn, ItemStack craftingStack) {
        this.name = name;
        this.fileName = fileNameIn;
        this.hashname = hashNameIn;
    }

    public static BannerPattern create(String enumName, String fileNameIn, String hashNameIn, ItemStack craftingStack) {
        BannerPattern pattern = new BannerPattern(enumName, fileNameIn, hashNameIn, craftingStack);
        VALUES.add(pattern);
        return pattern;
    }

    /**
     * Only patterns made through create are returned here, unlike the game's enum, whose values
     * also hold every built-in pattern.
     */
    public static BannerPattern[] values() {
        return VALUES.toArray(new BannerPattern[0]);
    }

    public String name() {
        return this.name;
    }

    public String func_190997_a() {
        return this.fileName;
    }

    public String func_190993_b() {
        return this.hashname;
    }
}

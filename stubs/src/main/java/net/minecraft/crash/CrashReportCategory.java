// Stand-in for Minecraft 1.15.2: net.minecraft.crash.CrashReportCategory, holding only what the mod calls.
package net.minecraft.crash;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class CrashReportCategory {
    private final String name;
    private final Map<String, Object> details = new LinkedHashMap<>();

    public CrashReportCategory(String nameIn) {
        this.name = nameIn;
    }

    public static void func_175750_a(CrashReportCategory category, BlockPos pos, BlockState state) {
        if (state != null) {
            category.func_71507_a("Block", state);
        }
        // Stores the raw position; Minecraft stores a formatted coordinate and chunk description.
        category.func_71507_a("Block location", pos);
    }

    public CrashReportCategory func_71507_a(String nameIn, Object value) {
        this.details.put(nameIn, value);
        return this;
    }

    @Override
    public String toString() {
        return "-- " + this.name + " -- " + this.details;
    }
}

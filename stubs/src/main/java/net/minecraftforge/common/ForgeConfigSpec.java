// Stand-in for Minecraft 1.15.2: net.minecraftforge.common.ForgeConfigSpec, holding only what the mod calls.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class BooleanValue {
    }
    public static class Builder {
    }
    public static class IntValue {
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraftforge.fml.common.Mod, holding only what the mod calls.
package net.minecraftforge.fml.common;

public @interface Mod {
    public static class EventBusSubscriber {
        public enum Bus {
            ;
        }
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraftforge.fml.config.ModConfig, holding only what the mod calls.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.Event;

public class ModConfig {
    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId;

    /**
     * Forge takes the mod container and derives a file name from it; this stub only stores the id.
     */
    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
    }

    public Type getType() {
        return type;
    }

    public ForgeConfigSpec getSpec() {
        return spec;
    }

    public enum Type {
        COMMON, CLIENT, SERVER
    }

    public static class ModConfigEvent extends Event {
        private final ModConfig config;

        ModConfigEvent(ModConfig config) {
            this.config = config;
        }

        public ModConfig getConfig() {
            return config;
        }
    }

    public static class Loading extends ModConfigEvent {
        public Loading(ModConfig config) {
            super(config);
        }
    }
}

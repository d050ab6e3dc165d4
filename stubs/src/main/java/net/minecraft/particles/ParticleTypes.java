// Stand-in for Minecraft 1.15.2: net.minecraft.particles.ParticleTypes, holding only what the mod calls.
package net.minecraft.particles;

public class ParticleTypes {
    public static final BasicParticleType field_197595_F = register("lava");
    public static final BasicParticleType field_197601_L = register("smoke");
    public static final BasicParticleType field_197632_y = register("happy_villager");
    public static final BasicParticleType field_218417_ae = register("campfire_cosy_smoke");
    public static final BasicParticleType field_218418_af = register("campfire_signal_smoke");

    private static BasicParticleType register(String key) {
        // Every type gets alwaysShow false, whereas the game's two campfire smoke types have it
        // true.
        BasicParticleType type = new BasicParticleType(false);
        type.setRegistryName("minecraft", key);
        return type;
    }
}

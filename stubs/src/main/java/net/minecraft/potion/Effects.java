// Stand-in for Minecraft 1.15.2: net.minecraft.potion.Effects, holding only what the mod calls.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76431_k = new Effect("nausea");
    public static final Effect field_188424_y = new Effect("levitation");
    public static final Effect field_204839_B = new Effect("slow_falling");
    public static final Effect field_206827_D = new Effect("dolphins_grace");
}

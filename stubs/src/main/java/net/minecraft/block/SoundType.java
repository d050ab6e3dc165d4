// Stand-in for Minecraft 1.15.2: net.minecraft.block.SoundType, holding only what the mod calls.
package net.minecraft.block;

import net.minecraft.util.SoundEvent;

public class SoundType {
    /**
     * All five sound getters give null for these constants here; in vanilla each constant carries
     * real sound events.
     */
    public static final SoundType field_185848_a = new SoundType(1.0F, 1.0F, null, null, null, null, null);
    public static final SoundType field_185850_c = new SoundType(1.0F, 1.0F, null, null, null, null, null);
    public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F, null, null, null, null, null);
    public static final SoundType field_185852_e = new SoundType(1.0F, 1.5F, null, null, null, null, null);
    public static final SoundType field_185855_h = new SoundType(1.0F, 1.0F, null, null, null, null, null);
    public final float field_185860_m;
    public final float field_185861_n;
    private final SoundEvent breakSound;
    private final SoundEvent stepSound;
    private final SoundEvent placeSound;
    private final SoundEvent hitSound;
    private final SoundEvent fallSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
        this.field_185860_m = volume;
        this.field_185861_n = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    public SoundEvent func_185845_c() {
        return breakSound;
    }

    public SoundEvent func_185844_d() {
        return stepSound;
    }

    public SoundEvent func_185841_e() {
        return placeSound;
    }

    public SoundEvent func_185846_f() {
        return hitSound;
    }

    public SoundEvent func_185842_g() {
        return fallSound;
    }
}

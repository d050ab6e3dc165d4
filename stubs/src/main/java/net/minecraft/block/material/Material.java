// Stand-in for Minecraft 1.15.2: net.minecraft.block.material.Material, holding only what the mod calls.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false, true);
    public static final Material field_151586_h = new Material(false, true);
    public static final Material field_151587_i = new Material(false, true);
    public static final Material field_151581_o = new Material(false, true);
    public static final Material field_151567_E = new Material(false, false);
    public static final Material field_151594_q = new Material(false, false);
    public static final Material field_151585_k = new Material(false, false);
    public static final Material field_151577_b = new Material(false, false);
    public static final Material field_151578_c = new Material(false, false);
    public static final Material field_151595_p = new Material(false, false);
    public static final Material field_151575_d = new Material(true, false);
    public static final Material field_151576_e = new Material(false, false);
    public static final Material field_151573_f = new Material(false, false);
    public static final Material field_151592_s = new Material(false, false);
    public static final Material field_151598_x = new Material(false, false);
    public static final Material field_151572_C = new Material(false, false);
    private final boolean flammable;
    private final boolean replaceable;

    public Material(boolean flammable, boolean replaceable) {
        this.flammable = flammable;
        this.replaceable = replaceable;
    }

    public boolean func_76217_h() {
        return flammable;
    }

    public boolean func_76222_j() {
        return replaceable;
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.block.material.MaterialColor, holding only what the mod calls.
package net.minecraft.block.material;

public class MaterialColor {
    public static final MaterialColor field_151660_b = new MaterialColor(0);
    public static final MaterialColor field_151677_p = new MaterialColor(14);
    public static final MaterialColor field_151679_y = new MaterialColor(23);
    public static final MaterialColor field_151645_D = new MaterialColor(28);
    public static final MaterialColor field_151650_B = new MaterialColor(26);
    public static final MaterialColor field_151646_E = new MaterialColor(29);
    public static final MaterialColor field_151655_K = new MaterialColor(35);
    public static final MaterialColor field_193570_V = new MaterialColor(46);
    public static final MaterialColor field_193571_W = new MaterialColor(47);
    public final int field_76290_q;

    /**
     * This keeps only the index, while Minecraft also stores an RGB colour.
     */
    private MaterialColor(int index) {
        this.field_76290_q = index;
    }
}

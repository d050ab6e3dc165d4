// Stand-in for Minecraft 1.15.2: net.minecraft.util.SoundEvents, holding only what the mod calls.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187541_bC = register("entity.generic.extinguish_fire");
    public static final SoundEvent field_187591_cB = register("entity.hostile.splash");
    public static final SoundEvent field_187593_cC = register("entity.hostile.swim");
    public static final SoundEvent field_187616_bj = register("item.firecharge.use");
    public static final SoundEvent field_187649_bu = register("item.flintandsteel.use");
    public static final SoundEvent field_187658_bx = register("entity.generic.burn");
    public static final SoundEvent field_187706_dO = register("entity.pig.saddle");
    public static final SoundEvent field_187725_r = register("item.armor.equip_diamond");
    public static final SoundEvent field_219605_aC = register("block.campfire.crackle");

    /**
     * This only names the event; the game also adds each one to its sound event registry.
     */
    private static SoundEvent register(String key) {
        ResourceLocation id = new ResourceLocation(key);
        return new SoundEvent(id).setRegistryName(id);
    }
}

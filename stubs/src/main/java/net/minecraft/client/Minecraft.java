// Stand-in for Minecraft 1.15.2: net.minecraft.client.Minecraft, holding only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientWorld field_71441_e;
    public ClientPlayerEntity field_71439_g;
    public final ParticleManager field_71452_i = new ParticleManager();
    private final TextureManager textureManager = new TextureManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public ItemRenderer func_175599_af() {
        return itemRenderer;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }
}

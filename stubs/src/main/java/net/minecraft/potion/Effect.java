// Stand-in for Minecraft 1.15.2: net.minecraft.potion.Effect, holding only what the mod calls.
package net.minecraft.potion;

public class Effect {
    private final String name;

    public Effect(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}

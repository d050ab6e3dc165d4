// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.attributes.AttributeModifier, holding only what the mod calls.
package net.minecraft.entity.ai.attributes;

public class AttributeModifier {
    public enum Operation {
        ;
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.attributes.ModifiableAttributeInstance, holding only what the mod calls.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance {
}

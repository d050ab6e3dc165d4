// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.feature.template.TemplateManager, holding only what the mod calls.
package net.minecraft.world.gen.feature.template;

public class TemplateManager {
}

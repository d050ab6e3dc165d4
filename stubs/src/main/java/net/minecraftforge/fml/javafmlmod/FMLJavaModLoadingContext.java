// Stand-in for Minecraft 1.15.2: net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext, holding only what the mod calls.
package net.minecraftforge.fml.javafmlmod;

public class FMLJavaModLoadingContext {
}

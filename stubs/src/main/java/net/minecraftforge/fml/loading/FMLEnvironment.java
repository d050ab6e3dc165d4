// Stand-in for Minecraft 1.15.2: net.minecraftforge.fml.loading.FMLEnvironment, holding only what the mod calls.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Fixed to CLIENT here, not detected at launch.
     */
    public static Dist dist = Dist.CLIENT;
}

// Stand-in for Minecraft 1.15.2: net.minecraft.client.world.ClientWorld, holding only what the mod calls.
package net.minecraft.client.world;

import net.minecraft.client.Minecraft;
import net.minecraft.particles.IParticleData;
import net.minecraft.profiler.IProfiler;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.WorldInfo;

public class ClientWorld extends World {
    public ClientWorld(WorldInfo info, DimensionType dimType, IProfiler profiler) {
        super(info, dimType, (world, dimension) -> null, profiler, true);
    }

    @Override
    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // Goes straight to the particle manager, skipping Minecraft's distance and
        // particle-setting checks.
        Minecraft.func_71410_x().field_71452_i.addParticle(this, particle, x, y, z, xSpeed, ySpeed, zSpeed);
    }
}

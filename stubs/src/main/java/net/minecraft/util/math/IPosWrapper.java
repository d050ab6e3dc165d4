// Stand-in for Minecraft 1.15.2: net.minecraft.util.math.IPosWrapper, holding only what the mod calls.
package net.minecraft.util.math;

import net.minecraft.entity.LivingEntity;

public interface IPosWrapper {
    BlockPos func_220608_a();

    Vec3d func_220609_b();

    boolean func_220610_a(LivingEntity entity);
}

// Stand-in for Minecraft 1.15.2: net.minecraft.util.IPosWrapper, holding only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public interface IPosWrapper {
    BlockPos func_220608_a();

    Vec3d func_220609_b();

    boolean func_220610_a(LivingEntity entity);
}

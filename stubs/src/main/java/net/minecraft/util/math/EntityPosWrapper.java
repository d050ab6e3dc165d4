// Stand-in for Minecraft 1.15.2: net.minecraft.util.math.EntityPosWrapper, holding only what the mod calls.
package net.minecraft.util.math;

import java.util.List;
import java.util.Optional;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;

public class EntityPosWrapper implements IPosWrapper {
    private final Entity entity;

    public EntityPosWrapper(Entity entityIn) {
        this.entity = entityIn;
    }

    public BlockPos func_220608_a() {
        return new BlockPos(this.entity);
    }

    public Vec3d func_220609_b() {
        return new Vec3d(this.entity.func_226277_ct_(), this.entity.func_226278_cu_() + this.entity.func_70047_e(), this.entity.func_226281_cx_());
    }

    public boolean func_220610_a(LivingEntity entityIn) {
        Optional<List<LivingEntity>> visible = entityIn.func_213375_cj().func_218207_c(MemoryModuleType.field_220946_g);
        return this.entity.func_70089_S() && visible.isPresent() && visible.get().contains(this.entity);
    }
}

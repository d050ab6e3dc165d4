// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.goal.NearestAttackableTargetGoal, holding only what the mod calls.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final MobEntity field_75299_d;
    protected final Class<T> field_75307_b;
    protected final int field_75308_c;
    private final boolean checkSight;
    private final boolean nearbyOnly;
    private final Predicate<LivingEntity> targetPredicate;

    public NearestAttackableTargetGoal(MobEntity goalOwnerIn, Class<T> targetClassIn, boolean checkSight) {
        this(goalOwnerIn, targetClassIn, 10, checkSight, false, null);
    }

    public NearestAttackableTargetGoal(MobEntity goalOwnerIn, Class<T> targetClassIn, int targetChanceIn, boolean checkSight, boolean nearbyOnlyIn, @Nullable Predicate<LivingEntity> targetPredicate) {
        this.field_75299_d = goalOwnerIn;
        this.field_75307_b = targetClassIn;
        this.field_75308_c = targetChanceIn;
        this.checkSight = checkSight;
        this.nearbyOnly = nearbyOnlyIn;
        this.targetPredicate = targetPredicate;
    }

    /**
     * Never starts in this stub; in the game it starts on about one tick in field_75308_c when a
     * matching target is found.
     */
    public boolean func_75250_a() {
        return false;
    }
}

// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.attributes.IAttributeInstance, holding only what the mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;

public interface IAttributeInstance {
    IAttribute func_111123_a();

    double func_111125_b();

    void func_111128_a(double baseValue);

    Collection<AttributeModifier> func_111122_c();

    boolean func_180374_a(AttributeModifier modifier);

    void func_111121_a(AttributeModifier modifier);

    void func_111124_b(AttributeModifier modifier);

    double func_111126_e();
}

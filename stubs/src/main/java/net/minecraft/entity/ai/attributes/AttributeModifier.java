// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.attributes.AttributeModifier, holding only what the mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final Operation operation;
    private boolean isSaved = true;

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID func_111167_a() {
        return this.id;
    }

    public Operation func_220375_c() {
        return this.operation;
    }

    public double func_111164_d() {
        return this.amount;
    }

    /**
     * Nothing here reads the saved flag; Minecraft leaves unsaved modifiers out when writing
     * attributes to NBT.
     */
    public AttributeModifier func_111168_a(boolean saved) {
        this.isSaved = saved;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AttributeModifier && ((AttributeModifier) o).id.equals(this.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    public enum Operation {
        ADDITION,
        MULTIPLY_BASE,
        MULTIPLY_TOTAL
    }
}

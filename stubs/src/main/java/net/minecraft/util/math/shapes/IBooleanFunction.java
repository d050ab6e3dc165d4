// Stand-in for Minecraft 1.15.2: net.minecraft.util.math.shapes.IBooleanFunction, holding only what the mod calls.
package net.minecraft.util.math.shapes;

public interface IBooleanFunction {
    IBooleanFunction field_223238_i_ = (a, b) -> a && b;

    boolean apply(boolean a, boolean b);
}

// Stand-in for Minecraft 1.15.2: net.minecraft.util.text.ITextComponent, holding only what the mod calls.
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150261_e();

    default String func_150254_d() {
        return this.func_150261_e();
    }
}

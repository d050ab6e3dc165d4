// Stand-in for Minecraft 1.15.2: net.minecraft.util.text.TranslationTextComponent, holding only what the mod calls.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
    private final String key;

    /**
     * Arguments are dropped, and the text getters return the raw key untranslated, unlike
     * Minecraft.
     */
    public TranslationTextComponent(String translationKey, Object... args) {
        this.key = translationKey;
    }

    public String func_150268_i() {
        return this.key;
    }

    @Override
    public String func_150261_e() {
        return this.key;
    }

    @Override
    public String toString() {
        return this.key;
    }
}

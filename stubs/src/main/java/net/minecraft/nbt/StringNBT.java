// Stand-in for Minecraft 1.15.2: net.minecraft.nbt.StringNBT, holding only what the mod calls.
package net.minecraft.nbt;

public class StringNBT implements INBT {
    private final String data;

    private StringNBT(String data) {
        this.data = data;
    }

    public static StringNBT func_229705_a_(String data) {
        return new StringNBT(data);
    }

    public byte func_74732_a() {
        return 8;
    }

    public INBT func_74737_b() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringNBT && ((StringNBT) o).data.equals(this.data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        // Gives the raw text, whereas the game quotes and escapes it.
        return this.data;
    }
}

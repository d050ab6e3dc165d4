// Stand-in for Minecraft 1.15.2: net.minecraft.nbt.NumberNBT (with its byte/short/int/long/float/double tags), holding only what the mod calls.
package net.minecraft.nbt;

public class NumberNBT implements INBT {
    private final byte id;
    private final Number value;

    public NumberNBT(byte id, Number value) {
        this.id = id;
        this.value = value;
    }

    public byte func_74732_a() {
        return this.id;
    }

    public INBT func_74737_b() {
        return this;
    }

    public Number func_209908_j() {
        return this.value;
    }

    public int func_150287_d() {
        return this.value.intValue();
    }

    public long func_150291_c() {
        return this.value.longValue();
    }

    public float func_150288_h() {
        return this.value.floatValue();
    }

    public double func_150286_g() {
        return this.value.doubleValue();
    }

    public byte func_150290_f() {
        return this.value.byteValue();
    }

    public short func_150289_e() {
        return this.value.shortValue();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NumberNBT && ((NumberNBT) o).id == this.id && ((NumberNBT) o).value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // Gives the bare number, whereas the game's number tags add a type suffix such as b, s, L,
        // f or d (int tags have none).
        return String.valueOf(this.value);
    }
}

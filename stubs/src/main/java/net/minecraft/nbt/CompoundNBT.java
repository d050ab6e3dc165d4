// Stand-in for Minecraft 1.15.2: net.minecraft.nbt.CompoundNBT, holding only what the mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.annotation.Nullable;

public class CompoundNBT implements INBT {
    /**
     * Keeps keys in insertion order, whereas the game's compound uses a plain hash map, so the
     * order in which keys are iterated can differ.
     */
    private final Map<String, INBT> map = new LinkedHashMap<>();

    public byte func_74732_a() {
        return 10;
    }

    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        for (Map.Entry<String, INBT> e : this.map.entrySet()) copy.map.put(e.getKey(), e.getValue().func_74737_b());
        return copy;
    }

    public Set<String> func_150296_c() {
        return this.map.keySet();
    }

    public int size() {
        return this.map.size();
    }

    @Nullable
    public INBT func_218657_a(String key, INBT value) {
        return this.map.put(key, value);
    }

    public void func_74774_a(String key, byte value) {
        this.map.put(key, new NumberNBT((byte) 1, value));
    }

    public void func_74777_a(String key, short value) {
        this.map.put(key, new NumberNBT((byte) 2, value));
    }

    public void func_74768_a(String key, int value) {
        this.map.put(key, new NumberNBT((byte) 3, value));
    }

    public void func_74772_a(String key, long value) {
        this.map.put(key, new NumberNBT((byte) 4, value));
    }

    public void func_74776_a(String key, float value) {
        this.map.put(key, new NumberNBT((byte) 5, value));
    }

    public void func_74780_a(String key, double value) {
        this.map.put(key, new NumberNBT((byte) 6, value));
    }

    public void func_74778_a(String key, String value) {
        this.map.put(key, StringNBT.func_229705_a_(value));
    }

    public void func_74757_a(String key, boolean value) {
        this.func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public void func_186854_a(String key, UUID value) {
        this.func_74772_a(key + "Most", value.getMostSignificantBits());
        this.func_74772_a(key + "Least", value.getLeastSignificantBits());
    }

    @Nullable
    public UUID func_186857_a(String key) {
        return this.func_186855_b(key) ? new UUID(this.func_74763_f(key + "Most"), this.func_74763_f(key + "Least")) : null;
    }

    public boolean func_186855_b(String key) {
        return this.func_150297_b(key + "Most", 99) && this.func_150297_b(key + "Least", 99);
    }

    @Nullable
    public INBT func_74781_a(String key) {
        return this.map.get(key);
    }

    public byte func_150299_b(String key) {
        INBT t = this.map.get(key);
        return t == null ? 0 : t.func_74732_a();
    }

    public boolean func_150297_b(String key, int type) {
        int id = this.func_150299_b(key);
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }

    private NumberNBT number(String key) {
        return this.func_150297_b(key, 99) ? (NumberNBT) this.map.get(key) : new NumberNBT((byte) 3, 0);
    }

    public byte func_74771_c(String key) {
        return this.number(key).func_150290_f();
    }

    public short func_74765_d(String key) {
        return this.number(key).func_150289_e();
    }

    public int func_74762_e(String key) {
        return this.number(key).func_150287_d();
    }

    public long func_74763_f(String key) {
        return this.number(key).func_150291_c();
    }

    public float func_74760_g(String key) {
        return this.number(key).func_150288_h();
    }

    public double func_74769_h(String key) {
        return this.number(key).func_150286_g();
    }

    public boolean func_74767_n(String key) {
        return this.func_74771_c(key) != 0;
    }

    public String func_74779_i(String key) {
        return this.func_150297_b(key, 8) ? this.map.get(key).toString() : "";
    }

    public ListNBT func_150295_c(String key, int type) {
        if (this.func_150297_b(key, 9)) {
            ListNBT list = (ListNBT) this.map.get(key);
            if (list.isEmpty() || list.get(0).func_74732_a() == type) return list;
        }
        return new ListNBT();
    }

    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundNBT && ((CompoundNBT) o).map.equals(this.map);
    }

    @Override
    public int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public String toString() {
        // Gives Java map text, so a byte 1 under key a prints as {a=1}, whereas the game writes
        // SNBT such as {a:1b}.
        return this.map.toString();
    }
}

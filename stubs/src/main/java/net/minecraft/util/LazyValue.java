// Stand-in for Minecraft 1.15.2: net.minecraft.util.LazyValue, holding only what the mod calls.
package net.minecraft.util;

import java.util.function.Supplier;

public class LazyValue<T> {
    private Supplier<T> supplier;
    private T value;

    public LazyValue(Supplier<T> supplierIn) {
        this.supplier = supplierIn;
    }

    public T func_179281_c() {
        Supplier<T> s = this.supplier;
        if (s != null) {
            this.value = s.get();
            this.supplier = null;
        }
        return this.value;
    }
}

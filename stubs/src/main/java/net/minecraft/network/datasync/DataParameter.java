// Stand-in for Minecraft 1.15.2: net.minecraft.network.datasync.DataParameter, holding only what the mod calls.
package net.minecraft.network.datasync;

public class DataParameter<T> {
    private final int id;
    private final IDataSerializer<T> serializer;

    public DataParameter(int id, IDataSerializer<T> serializer) {
        this.id = id;
        this.serializer = serializer;
    }

    public int func_187155_a() {
        return this.id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataParameter && ((DataParameter<?>) o).id == this.id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }
}

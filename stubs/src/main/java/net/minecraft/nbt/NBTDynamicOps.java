// Stand-in for Minecraft 1.15.2: net.minecraft.nbt.NBTDynamicOps, holding only what the mod calls.
package net.minecraft.nbt;

import com.mojang.datafixers.types.DynamicOps;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class NBTDynamicOps implements DynamicOps<INBT> {
    public static final NBTDynamicOps field_210820_a = new NBTDynamicOps();

    public INBT createInt(int value) {
        return new NumberNBT((byte) 3, value);
    }

    public INBT createString(String value) {
        return StringNBT.func_229705_a_(value);
    }

    public INBT createMap(Map<INBT, INBT> map) {
        CompoundNBT compound = new CompoundNBT();
        for (Map.Entry<INBT, INBT> e : map.entrySet()) compound.func_218657_a(e.getKey().toString(), e.getValue());
        return compound;
    }

    public Optional<Number> getNumberValue(INBT input) {
        return input instanceof NumberNBT ? Optional.of(((NumberNBT) input).func_209908_j()) : Optional.empty();
    }

    public Optional<String> getStringValue(INBT input) {
        return input instanceof StringNBT ? Optional.of(input.toString()) : Optional.empty();
    }

    public Optional<Map<INBT, INBT>> getMapValues(INBT input) {
        if (!(input instanceof CompoundNBT)) return Optional.empty();
        CompoundNBT compound = (CompoundNBT) input;
        Map<INBT, INBT> map = new LinkedHashMap<>();
        for (String key : compound.func_150296_c()) map.put(this.createString(key), compound.func_74781_a(key));
        return Optional.of(map);
    }
}

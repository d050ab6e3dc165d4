// Stand-in for Minecraft 1.15.2: net.minecraftforge.common.ForgeConfigSpec, holding only what the mod calls.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> comments;
    private CommentedConfig childConfig;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> comments) {
        this.values = values;
        this.comments = comments;
        for (ConfigValue<?> v : values) v.spec = this;
    }

    public void setConfig(CommentedConfig config) {
        this.childConfig = config;
        // Forge's correction also removes entries that are not in the spec; this stub keeps them
        // and only resets invalid ones to their defaults.
        for (ConfigValue<?> v : values) {
            if (!v.isValid(config.get(v.path))) config.set(v.path, v.defaultValue);
        }
        for (Map.Entry<List<String>, String> c : comments.entrySet()) config.setComment(c.getKey(), c.getValue());
        // Forge saves the file only when the config needed correcting; this stub saves it every
        // time.
        if (config instanceof FileConfig) ((FileConfig) config).save();
    }

    /**
     * Forge returns an UnmodifiableConfig tree here; this stub returns a flat list of values.
     */
    public List<ConfigValue<?>> getValues() {
        return Collections.unmodifiableList(values);
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> comments = new LinkedHashMap<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String path) {
            currentPath.addAll(Arrays.asList(path.split("\\.")));
            takeComment(new ArrayList<>(currentPath));
            return this;
        }

        public Builder pop() {
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        private List<String> path(String name) {
            List<String> p = new ArrayList<>(currentPath);
            p.addAll(Arrays.asList(name.split("\\.")));
            takeComment(p);
            return p;
        }

        private void takeComment(List<String> p) {
            if (comment != null) comments.put(p, comment);
            comment = null;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path(path), defaultValue));
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return add(new ConfigValue<>(path(path), defaultValue));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path(path), defaultValue, min, max));
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(new ArrayList<>(values), new LinkedHashMap<>(comments));
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private ForgeConfigSpec spec;
        private T value;

        ConfigValue(List<String> path, T defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        public List<String> getPath() {
            return Collections.unmodifiableList(path);
        }

        boolean isValid(Object o) {
            return o != null && defaultValue.getClass().isInstance(o);
        }

        @SuppressWarnings("unchecked")
        T convert(Object o) {
            return (T) o;
        }

        @Override
        public T get() {
            if (spec != null && spec.childConfig != null) {
                Object o = spec.childConfig.get(path);
                if (isValid(o)) return convert(o);
            }
            return value != null ? value : defaultValue;
        }

        public void set(T value) {
            this.value = value;
            if (spec != null && spec.childConfig != null) spec.childConfig.set(path, value);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue) {
            super(path, defaultValue);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min;
        private final int max;

        IntValue(List<String> path, int defaultValue, int min, int max) {
            super(path, defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        boolean isValid(Object o) {
            return o instanceof Number && ((Number) o).longValue() >= min && ((Number) o).longValue() <= max;
        }

        @Override
        Integer convert(Object o) {
            return ((Number) o).intValue();
        }
    }
}

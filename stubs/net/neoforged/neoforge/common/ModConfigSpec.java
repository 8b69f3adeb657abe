// NeoForge stand-in: night-config reads, corrects and writes the TOML file.
package net.neoforged.neoforge.common;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ModConfigSpec extends ConfigSpec {
    final Map<String, String> comments = new HashMap<>();
    private CommentedFileConfig config;

    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        config = CommentedFileConfig.builder(file).sync().build();
        config.load();
        if (correct(config) > 0) {
            comments.forEach(config::setComment);
            config.save();
        }
    }

    public static class Builder extends ModConfigSpec {
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            super.define(path, defaultValue);
            return add(new BooleanValue(), path);
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue,
                Supplier<T> newElement, Predicate<Object> elementValidator) {
            // The newElement supplier is ignored here.
            defineList(path, defaultValue, elementValidator);
            return add(new ConfigValue<>(), path);
        }

        private <V extends ConfigValue<?>> V add(V value, String path) {
            comments.put(path, comment);
            value.path = path;
            return value;
        }

        /**
         * This returns the builder itself, whereas NeoForge's Builder builds a separate spec.
         */
        public ModConfigSpec build() {
            return this;
        }
    }

    public class ConfigValue<T> {
        String path;

        public T get() {
            return config.get(path);
        }
    }

    public class BooleanValue extends ConfigValue<Boolean> {
    }
}

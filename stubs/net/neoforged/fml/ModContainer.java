// NeoForge stand-in.
package net.neoforged.fml;

import java.nio.file.Path;
import java.util.Map;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String modId, Map<Class<?>, Object> extensions) {
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        // This ignores the type and loads at once; NeoForge tracks the config and loads it later.
        spec.load(Path.of("config", modId + "-common.toml"));
    }

    public <T> void registerExtensionPoint(Class<T> point, T extension) {
        extensions.put(point, extension);
    }
}

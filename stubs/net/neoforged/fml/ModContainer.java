// Stand-in for FML's mod container.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.fml.config.ModConfig;

public record ModContainer(net.neoforged.bus.api.IEventBus getEventBus, Map<ModConfig.Type, Object> configs, Map<Class<?>, Object> extensions) {
    public ModContainer(net.neoforged.bus.api.IEventBus eventBus) { this(eventBus, new HashMap<>(), new HashMap<>()); }
    public void registerConfig(ModConfig.Type type, net.neoforged.neoforge.common.ModConfigSpec spec) { configs.put(type, spec); }
    public <T> void registerExtensionPoint(Class<T> point, T extension) { extensions.put(point, extension); }
    public <T> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(point.cast(extensions.get(point))); }
}

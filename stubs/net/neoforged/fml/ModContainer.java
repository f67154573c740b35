// Stand-in for FML.
package net.neoforged.fml;

import java.util.*;

public record ModContainer(net.neoforged.bus.api.IEventBus getEventBus, Map<Object, Object> configs, Map<Class<?>, Object> extensions) {
    public ModContainer(net.neoforged.bus.api.IEventBus eventBus) { this(eventBus, new HashMap<>(), new HashMap<>()); }
    /**
     * Only stores the spec here, where FML also wraps it in a tracked config.
     */
    public void registerConfig(net.neoforged.fml.config.ModConfig.Type type, Object spec) { configs.put(type, spec); }
    public <T> void registerExtensionPoint(Class<T> point, T extension) { extensions.put(point, extension); }
    public <T> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(point.cast(extensions.get(point))); }
}

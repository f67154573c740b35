// Stand-in for Minecraft's registry, with NeoForge's data maps.
package net.minecraft.core;

import com.google.common.collect.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public class Registry<T> {
    private final String name;
    private final BiMap<ResourceLocation, T> byId = HashBiMap.create();
    private final Map<DataMapType<T, ?>, Map<ResourceLocation, Object>> dataMaps = new HashMap<>();

    public Registry(String name) { this.name = name; }
    public String name() { return name; }
    /** The registered data map types, with their loaded values by id. */
    public Map<DataMapType<T, ?>, Map<ResourceLocation, Object>> dataMaps() { return dataMaps; }
    public <V extends T> V register(ResourceLocation id, V value) { byId.put(id, value); return value; }
    public T get(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(T value) { return byId.inverse().get(value); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }

    public record Holder<T>(Registry<T> registry, T value) {
        @SuppressWarnings("unchecked")
        public <A> A getData(DataMapType<T, A> type) { return (A) registry.dataMaps.getOrDefault(type, Map.of()).get(registry.getKey(value)); }
    }
}

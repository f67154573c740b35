// Stand-in for Minecraft.
package net.minecraft.core;

import com.google.common.collect.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public class Registry<T> {
    public final String name;
    private final BiMap<ResourceLocation, T> byId = HashBiMap.create();
    public final Map<DataMapType<T, ?>, Map<ResourceLocation, Object>> dataMaps = new HashMap<>();

    public Registry(String name) { this.name = name; }
    /**
     * A repeated id silently replaces the old value here, unlike Minecraft's registries, which
     * reject duplicate keys.
     */
    public <V extends T> V register(ResourceLocation id, V value) { byId.put(id, value); return value; }
    public T get(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(T value) { return byId.inverse().get(value); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }

    public record Holder<T>(Registry<T> registry, T value) {
        public <A> A getData(DataMapType<T, A> type) { return (A) registry.dataMaps.getOrDefault(type, Map.of()).get(registry.getKey(value)); }
    }
}

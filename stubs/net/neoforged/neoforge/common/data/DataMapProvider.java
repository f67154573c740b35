// Stand-in for NeoForge.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public abstract class DataMapProvider implements DataGenerator.Provider {
    private final PackOutput output;
    private final Map<DataMapType<?, ?>, JsonObject> values = new HashMap<>();

    protected DataMapProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) { this.output = output; }
    protected abstract void gather(HolderLookup.Provider registries);
    public <T, R> Builder<T, R> builder(DataMapType<R, T> type) { return new Builder<>(type, values.computeIfAbsent(type, t -> new JsonObject())); }

    public void run() {
        gather(null);
        values.forEach((type, json) -> DataGenerator.Provider.save("{\"values\":" + json + "}", output.getOutputFolder().resolve(type.file())));
    }

    public record Builder<T, R>(DataMapType<R, T> type, JsonObject values) {
        /**
         * The replace flag is ignored here, where NeoForge writes it with the entry.
         */
        public void add(net.minecraft.resources.ResourceLocation id, T value, boolean replace) { values.add(id.toString(), type.codec().encode(value)); }
    }
}

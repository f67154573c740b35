// Stand-in for KubeJS's data generator.
package dev.latvian.mods.kubejs.generator;

import com.google.gson.*;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public interface KubeDataGenerator {
    void json(ResourceLocation id, JsonElement json);

    default <R, T> void dataMap(DataMapType<R, T> type, Consumer<BiConsumer<ResourceLocation, T>> callback) {
        JsonObject values = new JsonObject();
        callback.accept((id, value) -> values.add(id.toString(), type.codec().encode(value)));
        JsonObject json = new JsonObject();
        json.add("values", values);
        json(type.file(), json);
    }
}

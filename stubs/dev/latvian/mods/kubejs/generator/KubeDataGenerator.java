// Stand-in for KubeJS's data generator: dataMap makes a data map file.
package dev.latvian.mods.kubejs.generator;

import java.util.function.*;
import net.minecraft.resources.ResourceLocation;

public interface KubeDataGenerator {
    void json(ResourceLocation id, com.google.gson.JsonElement json);

    default <R, T> void dataMap(net.neoforged.neoforge.registries.datamaps.DataMapType<R, T> type, Consumer<BiConsumer<ResourceLocation, T>> callback) {
        var values = new com.google.gson.JsonObject();
        callback.accept((id, value) -> values.add(id.toString(), type.codec().encode(value)));
        json(type.file(), com.google.gson.JsonParser.parseString("{\"values\":" + values + "}"));
    }
}

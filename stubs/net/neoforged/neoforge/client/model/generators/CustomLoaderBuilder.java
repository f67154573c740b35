// Stand-in for NeoForge's custom model loader builder.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

public abstract class CustomLoaderBuilder<T extends ModelBuilder<T>> {
    protected final net.minecraft.resources.ResourceLocation loaderId;
    protected final T parent;

    protected CustomLoaderBuilder(net.minecraft.resources.ResourceLocation loaderId, T parent, net.neoforged.neoforge.common.data.ExistingFileHelper fileHelper, boolean allowInlineElements) {
        this.loaderId = loaderId;
        this.parent = parent;
    }

    public T end() { return parent; }

    public JsonObject toJson(JsonObject json) {
        json.addProperty("loader", loaderId.toString());
        return json;
    }
}

// Stand-in for NeoForge's model builder.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

public class ModelBuilder<T extends ModelBuilder<T>> {
    public final net.minecraft.resources.ResourceLocation location;
    public final JsonObject json = new JsonObject();
    private CustomLoaderBuilder<T> customLoader;

    public ModelBuilder(net.minecraft.resources.ResourceLocation location) { this.location = location; }
    public JsonObject toJson() { return customLoader == null ? json : customLoader.toJson(json.deepCopy()); }

    @SuppressWarnings("unchecked")
    public <L extends CustomLoaderBuilder<T>> L customLoader(java.util.function.BiFunction<T, net.neoforged.neoforge.common.data.ExistingFileHelper, L> factory) {
        L loader = factory.apply((T) this, new net.neoforged.neoforge.common.data.ExistingFileHelper());
        customLoader = loader;
        return loader;
    }
}

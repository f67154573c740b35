// Stand-in for NeoForge's block tags provider.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;

public abstract class BlockTagsProvider implements DataGenerator.Provider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<ResourceLocation, JsonObject> tags = new HashMap<>();

    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper fileHelper) {
        this.output = output;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected Appender tag(ResourceLocation tag) {
        JsonArray values = tags.computeIfAbsent(tag, t -> JsonParser.parseString("{values:[]}").getAsJsonObject()).getAsJsonArray("values");
        return block -> values.add(net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(block).toString());
    }

    public void run() {
        addTags(lookupProvider.join());
        tags.forEach((tag, json) -> DataGenerator.Provider.save(json, output.json("data", "tags/block", tag)));
    }

    public interface Appender {
        void add(net.minecraft.world.level.block.Block block);
    }
}

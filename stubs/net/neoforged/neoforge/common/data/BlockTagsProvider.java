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
    private final Map<ResourceLocation, JsonArray> tags = new HashMap<>();

    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper fileHelper) {
        this.output = output;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected Appender tag(ResourceLocation tag) {
        return block -> tags.computeIfAbsent(tag, t -> new JsonArray()).add(net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(block).toString());
    }

    public void run() {
        addTags(lookupProvider.join());
        tags.forEach((tag, values) -> {
            JsonObject json = new JsonObject();
            json.add("values", values);
            DataGenerator.Provider.save(json, output.json("data", "tags/block", tag));
        });
    }

    public interface Appender {
        void add(net.minecraft.world.level.block.Block block);
    }
}

// Stand-in for Minecraft's loot table provider.
package net.minecraft.data.loot;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;

public record LootTableProvider(PackOutput output, Set<?> requiredTables, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries)
        implements DataGenerator.Provider {
    public void run() {
        subProviders.forEach(entry -> entry.provider.apply(registries.join()).generate((id, table) -> DataGenerator.Provider.save(table, output.json("data", "loot_table", id))));
    }

    public record SubProviderEntry(java.util.function.Function<HolderLookup.Provider, BlockLootSubProvider> provider, String paramSet) {
    }
}

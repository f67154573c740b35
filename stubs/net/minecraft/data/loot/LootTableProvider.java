// Stand-in for Minecraft.
package net.minecraft.data.loot;

import java.util.*;
import net.minecraft.core.HolderLookup;

public record LootTableProvider(Object output, Set<?> requiredTables, List<SubProviderEntry> subProviders, java.util.concurrent.CompletableFuture<HolderLookup.Provider> registries)
        implements net.minecraft.data.DataGenerator.Provider {
    /**
     * Passes null registries and writes no files, unlike Minecraft.
     */
    public void run() { subProviders.forEach(entry -> entry.provider.apply(null).generate()); }

    public record SubProviderEntry(java.util.function.Function<HolderLookup.Provider, BlockLootSubProvider> provider, String paramSet) {
    }
}

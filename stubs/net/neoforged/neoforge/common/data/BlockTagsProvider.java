// Stand-in for NeoForge's BlockTagsProvider.
package net.neoforged.neoforge.common.data;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;

public abstract class BlockTagsProvider implements net.minecraft.data.DataGenerator.Provider {
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;

    public BlockTagsProvider(Object output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper fileHelper) { this.lookupProvider = lookupProvider; }
    protected abstract void addTags(HolderLookup.Provider provider);
    protected java.util.List<Object> tag(String tag) { return new java.util.ArrayList<>(); }
    public void run() { addTags(lookupProvider.join()); }
}

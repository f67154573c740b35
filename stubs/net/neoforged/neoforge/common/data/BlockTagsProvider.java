// Stand-in for NeoForge.
package net.neoforged.neoforge.common.data;

import net.minecraft.core.HolderLookup;

public abstract class BlockTagsProvider implements net.minecraft.data.DataGenerator.Provider {
    public BlockTagsProvider(Object output, java.util.concurrent.CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper fileHelper) {
    }

    protected abstract void addTags(HolderLookup.Provider provider);
    /**
     * Returns a fresh list here, so added entries go nowhere.
     */
    protected java.util.List<Object> tag(String tag) { return new java.util.ArrayList<>(); }
    public void run() { addTags(null); }
}

// Stand-in for NeoForge's datagen event; the host runs server datagen and client datagen together.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends net.neoforged.bus.api.Event {
    private final net.minecraft.data.DataGenerator generator;

    public GatherDataEvent(net.minecraft.data.DataGenerator generator) { this.generator = generator; }
    public net.minecraft.data.DataGenerator getGenerator() { return generator; }
    public ExistingFileHelper getExistingFileHelper() { return new ExistingFileHelper(); }
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return CompletableFuture.completedFuture(new HolderLookup.Provider() {}); }
    public boolean includeServer() { return true; }
}

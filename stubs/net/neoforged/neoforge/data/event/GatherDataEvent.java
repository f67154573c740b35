// Stand-in for NeoForge's datagen event; the host runs server and client datagen together.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;

public class GatherDataEvent extends net.neoforged.bus.api.Event {
    private final net.minecraft.data.DataGenerator generator;

    public GatherDataEvent(net.minecraft.data.DataGenerator generator) { this.generator = generator; }
    public net.minecraft.data.DataGenerator getGenerator() { return generator; }
    public net.neoforged.neoforge.common.data.ExistingFileHelper getExistingFileHelper() { return new net.neoforged.neoforge.common.data.ExistingFileHelper(); }
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return CompletableFuture.completedFuture(new HolderLookup.Provider() {}); }
    public boolean includeServer() { return true; }
    public boolean includeClient() { return true; }
}

// Stand-in for NeoForge.
package net.neoforged.neoforge.registries.datamaps;

public class RegisterDataMapTypesEvent extends net.neoforged.bus.api.Event {
    /**
     * Registering a type twice swaps in a new empty map here, while NeoForge throws.
     */
    public void register(DataMapType<?, ?> type) { type.registryKey().dataMaps.put((DataMapType) type, new java.util.HashMap<>()); }
}

// Stand-in for NeoForge's RegisterDataMapTypesEvent.
package net.neoforged.neoforge.registries.datamaps;

public class RegisterDataMapTypesEvent extends net.neoforged.bus.api.Event {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void register(DataMapType<?, ?> type) { type.registryKey().dataMaps.put((DataMapType) type, new java.util.HashMap<>()); }
}

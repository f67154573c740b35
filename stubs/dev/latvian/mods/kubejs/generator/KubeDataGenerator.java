// Stand-in for KubeJS; dataMap puts the entries straight into the loaded data map.
package dev.latvian.mods.kubejs.generator;

public interface KubeDataGenerator {
    default <R, T> void dataMap(net.neoforged.neoforge.registries.datamaps.DataMapType<R, T> type,
            java.util.function.Consumer<java.util.function.BiConsumer<net.minecraft.resources.ResourceLocation, T>> callback) {
        callback.accept(type.registryKey().dataMaps.get(type)::put);
    }
}

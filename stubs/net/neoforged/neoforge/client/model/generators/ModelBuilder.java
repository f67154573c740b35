// Stand-in for NeoForge.
package net.neoforged.neoforge.client.model.generators;

public class ModelBuilder<T extends ModelBuilder<T>> {
    public <L extends CustomLoaderBuilder<T>> L customLoader(java.util.function.BiFunction<T, net.neoforged.neoforge.common.data.ExistingFileHelper, L> factory) {
        // Passes a null file helper, unlike NeoForge.
        return factory.apply((T) this, null);
    }
}

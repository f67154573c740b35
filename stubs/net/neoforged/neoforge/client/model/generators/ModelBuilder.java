// Stand-in for NeoForge's ModelBuilder.
package net.neoforged.neoforge.client.model.generators;

public class ModelBuilder<T extends ModelBuilder<T>> {
    @SuppressWarnings("unchecked")
    public <L extends CustomLoaderBuilder<T>> L customLoader(java.util.function.BiFunction<T, net.neoforged.neoforge.common.data.ExistingFileHelper, L> factory) {
        return factory.apply((T) this, null);
    }
}

// Stand-in for NeoForge.
package net.neoforged.neoforge.client.model.generators;

public abstract class CustomLoaderBuilder<T extends ModelBuilder<T>> {
    protected final T parent;

    /**
     * The other arguments are ignored here.
     */
    protected CustomLoaderBuilder(Object loaderId, T parent, Object fileHelper, boolean allowInlineElements) { this.parent = parent; }
    public T end() { return parent; }
}

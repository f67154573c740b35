// Stand-in for MI.
package aztech.modern_industrialization.inventory;

public record MIInventory(java.util.List<ConfigurableItemStack> getItemStacks) {
}

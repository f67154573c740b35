// Stand-in for MI's MIInventory.
package aztech.modern_industrialization.inventory;

public record MIInventory(java.util.List<ConfigurableItemStack> getItemStacks) {
}

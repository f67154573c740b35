// Stand-in for MI's machine inventory.
package aztech.modern_industrialization.inventory;

public record MIInventory(java.util.List<ConfigurableItemStack> getItemStacks) {
}

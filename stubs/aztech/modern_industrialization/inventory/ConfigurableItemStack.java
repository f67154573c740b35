// Stand-in for MI's configurable item stack: a stack, its capacity and its menu slot.
package aztech.modern_industrialization.inventory;

import net.minecraft.world.item.ItemStack;

public class ConfigurableItemStack {
    private ItemStack stack = ItemStack.EMPTY;
    private int adjustedCapacity = 64;

    public int getAdjustedCapacity() { return adjustedCapacity; }

    public class ConfigurableItemSlot extends HackySlot {
        public ConfigurableItemSlot(int x, int y) { super(x, y); }
        public ItemStack getItem() { return stack; }
        public void set(ItemStack itemStack) { stack = itemStack; }
        public boolean mayPlace(ItemStack itemStack) { return true; }
        public int getMaxStackSize() { return adjustedCapacity; }
    }
}

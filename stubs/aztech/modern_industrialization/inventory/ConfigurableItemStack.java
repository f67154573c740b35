// Stand-in for MI's configurable item stack: a stack, its adjustable capacity and its menu slot.
package aztech.modern_industrialization.inventory;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ConfigurableItemStack {
    private ItemStack stack = ItemStack.EMPTY;
    private int adjustedCapacity = 64;

    public ConfigurableItemStack() {
    }

    public ConfigurableItemStack(CompoundTag tag, HolderLookup.Provider registries) {
        stack = ItemStack.parseOptional(registries, tag.getCompound("item"));
        adjustedCapacity = tag.getInt("adjustedCapacity");
    }

    public CompoundTag toNbt(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        tag.put("item", stack.saveOptional(registries));
        tag.putInt("adjustedCapacity", adjustedCapacity);
        return tag;
    }

    public int getAdjustedCapacity() { return adjustedCapacity; }

    /** The scroll adjust of the capacity, by one, between 1 and the full value. */
    public void adjustCapacity(boolean isIncrease) { adjustedCapacity = Math.max(1, Math.min(64, adjustedCapacity + (isIncrease ? 1 : -1))); }

    public class ConfigurableItemSlot extends HackySlot {
        public ConfigurableItemSlot(int x, int y) { super(x, y); }
        public ConfigurableItemStack getConfStack() { return ConfigurableItemStack.this; }
        public ItemStack getItem() { return stack; }
        public void set(ItemStack itemStack) { stack = itemStack; }
        public boolean mayPlace(ItemStack itemStack) { return true; }
        public int getMaxStackSize() { return adjustedCapacity; }
    }
}

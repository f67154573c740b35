// Stand-in for MI.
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
        adjustedCapacity = tag.getInt("adjCap");
    }

    public CompoundTag toNbt(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        tag.put("item", stack.saveOptional(registries));
        tag.putInt("adjCap", adjustedCapacity);
        return tag;
    }

    public int getAdjustedCapacity() { return adjustedCapacity; }
    public void adjustCapacity(boolean isIncrease, boolean isShiftDown) { adjustedCapacity = Math.max(0, Math.min(64, adjustedCapacity + (isIncrease ? 1 : -1) * (isShiftDown ? 8 : 1))); }

    public class ConfigurableItemSlot extends HackySlot {
        public ConfigurableItemSlot(int x, int y) { super(x, y); }
        public ItemStack getItem() { return stack; }
        public void set(ItemStack itemStack) { stack = itemStack; }
        public boolean mayPlace(ItemStack itemStack) { return true; }
        public int getMaxStackSize() { return adjustedCapacity; }
    }
}

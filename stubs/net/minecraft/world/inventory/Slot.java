// Stand-in for Minecraft's menu slot, into which a player puts a stack as vanilla does.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public abstract class Slot {
    public final int x;
    public final int y;

    public Slot(int x, int y) { this.x = x; this.y = y; }
    public abstract ItemStack getItem();
    public abstract void set(ItemStack stack);
    public boolean mayPlace(ItemStack stack) { return true; }
    public int getMaxStackSize() { return 99; }
    public int getMaxStackSize(ItemStack stack) { return Math.min(getMaxStackSize(), stack.getMaxStackSize()); }

    /** Puts in what fits of the stack; the rest stays in it. */
    public ItemStack safeInsert(ItemStack stack) {
        ItemStack current = getItem();
        int moved = Math.min(stack.getCount(), getMaxStackSize(stack) - current.getCount());
        if (stack.isEmpty() || !mayPlace(stack)) return stack;
        if (current.isEmpty()) {
            set(stack.split(moved));
        } else if (current.is(stack.getItem())) {
            stack.shrink(moved);
            current.grow(moved);
            set(current);
        }
        return stack;
    }
}

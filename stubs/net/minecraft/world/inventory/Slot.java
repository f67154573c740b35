// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public abstract class Slot {
    public final int x;

    /**
     * The y coordinate is dropped here, unlike Minecraft.
     */
    public Slot(int x, int y) { this.x = x; }
    public abstract ItemStack getItem();
    public abstract void set(ItemStack stack);
    public boolean mayPlace(ItemStack stack) { return true; }
    public int getMaxStackSize() { return 99; }
    public int getMaxStackSize(ItemStack stack) { return Math.min(getMaxStackSize(), stack.getMaxStackSize()); }
}

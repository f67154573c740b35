// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

public record ItemStack(Item getItem, int getCount) {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    public ItemStack(net.minecraft.world.level.ItemLike item, int count) { this(item.asItem(), count); }
    public boolean isEmpty() { return getItem == null || getCount <= 0; }
    public boolean is(Item item) { return getItem == item; }
    public int getMaxStackSize() { return getItem == null ? 64 : getItem.properties.maxStackSize; }
    public Rarity getRarity() { return getItem.properties.rarity; }
    public CompoundTag saveOptional(HolderLookup.Provider registries) { return new CompoundTag(); }
    public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) { return EMPTY; }
}

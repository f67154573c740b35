// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;

public record ItemStack(Item getItem, int getCount) {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    public ItemStack(net.minecraft.world.level.ItemLike item, int count) { this(item.asItem(), count); }
    public boolean isEmpty() { return getItem == null || getCount <= 0; }
    public boolean is(Item item) { return getItem == item; }
    public int getMaxStackSize() { return getItem == null ? 64 : getItem.properties.maxStackSize; }
    public Rarity getRarity() { return getItem.properties.rarity; }

    /**
     * An empty stack still gets an id and count here, where Minecraft writes an empty tag.
     */
    public CompoundTag saveOptional(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        tag.put("id", BuiltInRegistries.ITEM.getKey(getItem));
        tag.putInt("count", getCount);
        return tag;
    }

    public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
        return new ItemStack(BuiltInRegistries.ITEM.get((net.minecraft.resources.ResourceLocation) tag.get("id")), tag.getInt("count"));
    }
}

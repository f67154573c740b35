// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

public class Item implements net.minecraft.world.level.ItemLike {
    final Properties properties;

    public Item(Properties properties) { this.properties = properties; }
    public Item asItem() { return this; }
    /**
     * Builds a new holder on each call, where Minecraft returns the one the registry made.
     */
    public net.minecraft.core.Registry.Holder<Item> builtInRegistryHolder() { return new net.minecraft.core.Registry.Holder<>(BuiltInRegistries.ITEM, this); }
    public String getDescriptionId() { return "item." + BuiltInRegistries.ITEM.getKey(this).toString().replace(':', '.'); }

    public static class Properties {
        int maxStackSize = 64;
        Rarity rarity = Rarity.COMMON;

        public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        public Properties rarity(Rarity rarity) { this.rarity = rarity; return this; }
    }
}

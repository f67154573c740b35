// Stand-in for KubeJS's item predicate: the items that a script names.
package dev.latvian.mods.kubejs.item;

public interface ItemPredicate {
    java.util.Collection<net.minecraft.world.item.Item> kjs$getItemTypes();
}

// Stand-in for KubeJS.
package dev.latvian.mods.kubejs.item;

public interface ItemPredicate {
    java.util.Collection<net.minecraft.world.item.Item> kjs$getItemTypes();
}

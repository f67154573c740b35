// Stand-in for Minecraft.
package net.minecraft.core.registries;

public class Registries {
    /**
     * Minecraft holds a registry key here, not the registry itself.
     */
    public static final net.minecraft.core.Registry<net.minecraft.world.item.Item> ITEM = BuiltInRegistries.ITEM;
}

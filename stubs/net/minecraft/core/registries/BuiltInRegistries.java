// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;

public class BuiltInRegistries {
    public static final Registry<net.minecraft.world.item.Item> ITEM = new Registry<>("item");
    public static final Registry<net.minecraft.world.level.block.Block> BLOCK = new Registry<>("block");
}

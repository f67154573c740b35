// Stand-in for Minecraft.
package net.minecraft.tags;

public class BlockTags {
    /**
     * A plain string here, where Minecraft uses a tag key.
     */
    public static final String MINEABLE_WITH_PICKAXE = "minecraft:mineable/pickaxe";
}

// Stand-in for Minecraft's block tags; a tag key here is its id.
package net.minecraft.tags;

public class BlockTags {
    public static final String MINEABLE_WITH_PICKAXE = "minecraft:mineable/pickaxe";
}

// Stand-in for Minecraft's block tags; a tag key here is its id.
package net.minecraft.tags;

public class BlockTags {
    public static final net.minecraft.resources.ResourceLocation MINEABLE_WITH_PICKAXE = net.minecraft.resources.ResourceLocation.parse("mineable/pickaxe");
}

// Stand-in for Minecraft's block loot sub-provider.
package net.minecraft.data.loot;

import java.util.function.BiConsumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public abstract class BlockLootSubProvider {
    private BiConsumer<ResourceLocation, com.google.gson.JsonElement> output;

    protected BlockLootSubProvider(java.util.Set<?> explosionResistant, net.minecraft.world.flag.FeatureFlags flags, net.minecraft.core.HolderLookup.Provider registries) {
    }

    protected abstract void generate();
    protected abstract Iterable<Block> getKnownBlocks();

    public void generate(BiConsumer<ResourceLocation, com.google.gson.JsonElement> output) {
        this.output = output;
        generate();
    }

    protected void dropSelf(Block block) {
        ResourceLocation id = net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(block);
        output.accept(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath()),
                com.google.gson.JsonParser.parseString("{type:'minecraft:block',pools:[{rolls:1,entries:[{type:'minecraft:item',name:'" + id + "'}]}]}"));
    }
}

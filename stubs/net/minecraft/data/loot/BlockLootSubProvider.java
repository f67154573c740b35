// Stand-in for Minecraft's block loot sub-provider; it keeps no tables.
package net.minecraft.data.loot;

public abstract class BlockLootSubProvider {
    protected BlockLootSubProvider(java.util.Set<?> explosionResistant, net.minecraft.world.flag.FeatureFlags flags, net.minecraft.core.HolderLookup.Provider registries) {
    }

    protected abstract void generate();
    protected abstract Iterable<net.minecraft.world.level.block.Block> getKnownBlocks();
    protected void dropSelf(net.minecraft.world.level.block.Block block) {
    }
}

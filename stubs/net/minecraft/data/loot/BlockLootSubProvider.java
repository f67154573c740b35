// Stand-in for Minecraft.
package net.minecraft.data.loot;

public abstract class BlockLootSubProvider {
    protected BlockLootSubProvider(java.util.Set<?> explosionResistant, net.minecraft.world.flag.FeatureFlags flags, net.minecraft.core.HolderLookup.Provider registries) {
    }

    protected abstract void generate();
    /**
     * Records no loot table here, unlike Minecraft.
     */
    protected void dropSelf(net.minecraft.world.level.block.Block block) {
    }
}

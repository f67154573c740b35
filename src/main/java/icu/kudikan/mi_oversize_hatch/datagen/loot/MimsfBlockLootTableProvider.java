/*
 * Gives self-drop loot to every registered block in MI's namespace with "stack_upgrade" in its
 * path. The tag provider reuses the same list, so loot and tags cover one set of blocks.
 */
package icu.kudikan.mi_oversize_hatch.datagen.loot;

import aztech.modern_industrialization.MI;

import java.util.List;
import java.util.Set;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;

public class MimsfBlockLootTableProvider extends BlockLootSubProvider {
    public MimsfBlockLootTableProvider(HolderLookup.Provider registries) {
        // No explosion-resistant items, and the default feature flags.
        super(Set.of(), FeatureFlags.DEFAULT_FLAGS, registries);
    }

    /**
     * The mod's blocks: those with "stack_upgrade" in an MI id.
     */
    public static List<Block> modBlocks() {
        // Scans the registry when called, so it finds only the blocks registered by then.
        return BuiltInRegistries.BLOCK.keySet().stream().filter(id -> id.getNamespace().equals(MI.ID) && id.getPath().contains("stack_upgrade"))
                .map(BuiltInRegistries.BLOCK::get).toList();
    }

    @Override
    protected void generate() {
        modBlocks().forEach(this::dropSelf);
    }
}

/*
 * Generates the stack-upgrade data map. The DataMapProvider base calls gather during data
 * generation, and it adds one entry per upgrade item, keyed by that item definition's id.
 */
package icu.kudikan.mi_oversize_hatch.datagen.datamap;

import aztech.modern_industrialization.definition.ItemDefinition;

import icu.kudikan.mi_oversize_hatch.ModItems;
import icu.kudikan.mi_oversize_hatch.api.datamaps.ItemStackUpgrade;
import icu.kudikan.mi_oversize_hatch.api.datamaps.OversizeDataMaps;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.DataMapProvider;

public class MimsfDataMapProvider extends DataMapProvider {

    public MimsfDataMapProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(packOutput, lookupProvider);
    }

    @Override
    protected void gather(HolderLookup.Provider registries) {
        gatherItemStackUpgrades();
    }

    /**
     * Multipliers grow by a factor of 8 per tier, from 1 to 512; the quantum tier uses 99999999,
     * which still passes the codec's non-negative int check.
     */
    private void gatherItemStackUpgrades() {
        addItemStackUpgrade(ModItems.BASIC_STACK_UPGRADE, 1);
        addItemStackUpgrade(ModItems.ADVANCED_STACK_UPGRADE, 8);
        addItemStackUpgrade(ModItems.TURBO_STACK_UPGRADE, 64);
        addItemStackUpgrade(ModItems.HIGHLY_ADVANCED_STACK_UPGRADE, 512);
        addItemStackUpgrade(ModItems.QUANTUM_STACK_UPGRADE, 99999999);
    }

    private void addItemStackUpgrade(ItemDefinition<?> itemDefinition, int stackMultiplier) {
        // getId supplies the registry key, so each entry targets the registered item rather than
        // its English display name.
        this.builder(OversizeDataMaps.ITEM_STACK_UPGRADES).add(itemDefinition.getId(), new ItemStackUpgrade(stackMultiplier), false);
    }
}

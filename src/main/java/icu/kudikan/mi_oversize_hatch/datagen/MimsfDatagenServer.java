/*
 * Wires the server-side data providers into the generator. Recipes and translations are grouped
 * under one aggregate provider, while the data map, block loot table and block tag providers are
 * added directly.
 */
package icu.kudikan.mi_oversize_hatch.datagen;

import aztech.modern_industrialization.datagen.AggregateDataProvider;

import icu.kudikan.mi_oversize_hatch.datagen.datamap.MimsfDataMapProvider;
import icu.kudikan.mi_oversize_hatch.datagen.loot.MimsfBlockLootTableProvider;
import icu.kudikan.mi_oversize_hatch.datagen.recipe.MimsfRecipesProvider;
import icu.kudikan.mi_oversize_hatch.datagen.tag.MimsfBlockTagProvider;
import icu.kudikan.mi_oversize_hatch.datagen.translation.MimsfTranslationProvider;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class MimsfDatagenServer {
    /**
     * The run flag gates every provider here; the mod passes includeServer(), so none of them runs
     * when server data is not being generated.
     */
    public static void configure(DataGenerator gen, ExistingFileHelper fileHelper, CompletableFuture<HolderLookup.Provider> lookupProvider, boolean run, boolean runtimeDatagen) {
        AggregateDataProvider aggregate;
        // The aggregate is assigned inline so the next two lines can add the recipe and
        // translation providers to it under the label Server Data.
        gen.addProvider(run, aggregate = new AggregateDataProvider(gen.getPackOutput(), "Server Data"));
        aggregate.addProvider(MimsfRecipesProvider::new);
        aggregate.addProvider(MimsfTranslationProvider::new);
        gen.addProvider(run, new MimsfDataMapProvider(gen.getPackOutput(), lookupProvider));
        // No loot tables are required by name, and the single sub-provider generates block loot
        // with the block parameter set.
        gen.addProvider(run, new LootTableProvider(gen.getPackOutput(), Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(MimsfBlockLootTableProvider::new, LootContextParamSets.BLOCK)), lookupProvider));
        gen.addProvider(run, new MimsfBlockTagProvider(gen.getPackOutput(), lookupProvider, fileHelper));
    }
}

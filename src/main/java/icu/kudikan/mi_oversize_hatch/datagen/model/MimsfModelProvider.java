/*
 * Generates models for the Modern Industrialization items and machine blocks whose id contains
 * "stack_upgrade". Items reuse the model generator stored on their own definition. Machine blocks
 * get a block model that uses a custom loader built from the recorded machine properties, plus a
 * block state and item model that point at it.
 */
package icu.kudikan.mi_oversize_hatch.datagen.model;

import aztech.modern_industrialization.MI;
import aztech.modern_industrialization.MIItem;
import aztech.modern_industrialization.datagen.model.BaseModelProvider;
import aztech.modern_industrialization.datagen.model.MachineModelsToGenerate;
import aztech.modern_industrialization.definition.ItemDefinition;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class MimsfModelProvider extends BaseModelProvider {

    public MimsfModelProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        for (ItemDefinition<?> itemDefinition : MIItem.ITEM_DEFINITIONS.values()) {
            // A plain substring match, so any id containing "stack_upgrade" anywhere is included.
            if (itemDefinition.id().contains("stack_upgrade")) {
                itemDefinition.modelGenerator.accept(itemDefinition.asItem(), itemModels());
            }
        }

        for (var entry : MachineModelsToGenerate.props.entrySet()) {
            if (entry.getKey().contains("stack_upgrade")) {
                // The key is resolved under the Modern Industrialization namespace, so only blocks
                // registered there are found.
                var block = BuiltInRegistries.BLOCK.get(MI.id(entry.getKey()));
                // The custom loader hands the stored machine properties for this key to
                // MachineModelBuilder instead of writing a plain JSON model.
                var model = models().getBuilder(entry.getKey()).customLoader((mb, ef) -> {
                    return new MachineModelBuilder<>(entry.getValue(), mb, ef);
                }).end();
                simpleBlockWithItem(block, model);
            }
        }
    }
}

/*
 * Writes the mod's en_us entries: the English name of each MI item definition with "stack_upgrade"
 * in its id, plus the tooltip and slot-hint strings.
 */
package icu.kudikan.mi_oversize_hatch.datagen.translation;

import aztech.modern_industrialization.MIItem;
import aztech.modern_industrialization.definition.ItemDefinition;

import icu.kudikan.mi_oversize_hatch.MIOversizeHatch;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class MimsfTranslationProvider extends LanguageProvider {
    public MimsfTranslationProvider(PackOutput output) {
        super(output, MIOversizeHatch.MODID, "en_us");
    }

    @Override
    protected void addTranslations() {
        for (ItemDefinition<?> itemDefinition : MIItem.ITEM_DEFINITIONS.values()) {
            if (itemDefinition.id().contains("stack_upgrade")) {
                // The name goes under the item's own description id, so it is used wherever the
                // item's default name shows.
                add(itemDefinition.asItem().getDescriptionId(), itemDefinition.getEnglishName());
            }
        }
        // %s takes the number the tooltip passes; in JobsTest that is 8 per item and 24 for a
        // stack of three.
        add("text.mi_oversize_hatch.ItemStackUpgrade", "Stack size multiplier: +%s");
        add("text.mi_oversize_hatch.ItemStackUpgradeStack", "Whole stack: +%s");
        add("text.mi_oversize_hatch.StackUpgradeSlot", "Takes stack upgrades");
    }
}

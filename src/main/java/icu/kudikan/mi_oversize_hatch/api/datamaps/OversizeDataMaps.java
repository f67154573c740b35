/*
 * Item data map type that carries an ItemStackUpgrade per item, named with MI.id, synced to
 * clients with the same codec and flagged mandatory.
 */
package icu.kudikan.mi_oversize_hatch.api.datamaps;

import aztech.modern_industrialization.MI;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public final class OversizeDataMaps {

    public static final DataMapType<Item, ItemStackUpgrade> ITEM_STACK_UPGRADES = DataMapType
            .builder(MI.id("item_stack_upgrades"), Registries.ITEM, ItemStackUpgrade.CODEC).synced(ItemStackUpgrade.CODEC, true).build();

    private OversizeDataMaps() {
    }

}

/*
 * Adds setMIStackUpgrade to KubeJS's virtual data pack so scripts can assign stack-upgrade
 * multipliers. Negative values are clamped to 0. It registers a data map generator that writes one
 * shared ItemStackUpgrade entry for each item the predicate matches. Each entry is keyed by the
 * item's registry id.
 */
package icu.kudikan.mi_oversize_hatch.mixin.compat.kubejs;

import dev.latvian.mods.kubejs.generator.KubeDataGenerator;
import dev.latvian.mods.kubejs.item.ItemPredicate;
import dev.latvian.mods.kubejs.script.data.VirtualDataPack;

import icu.kudikan.mi_oversize_hatch.api.datamaps.ItemStackUpgrade;
import icu.kudikan.mi_oversize_hatch.api.datamaps.OversizeDataMaps;

import net.minecraft.core.registries.BuiltInRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(VirtualDataPack.class)
public abstract class VirtualDataPackMixin implements KubeDataGenerator {
    /**
     * Set stack upgrade multiplier for the specified items
     * @param stackMultiplier Max stack size increase multiplier(after upgrade is new max stack size)
     */
    @Unique
    public void setMIStackUpgrade(ItemPredicate items, int stackMultiplier) {
        // Example: -5 becomes 0, the same value StackUpgradeComponent uses for items with no
        // entry.
        var finalStackMultiplier = Math.max(stackMultiplier, 0);
        dataMap(OversizeDataMaps.ITEM_STACK_UPGRADES, p -> {
            var data = new ItemStackUpgrade(finalStackMultiplier);
            // The predicate is resolved to item types inside the callback, when the data map is
            // generated rather than when this method is called.
            for (var item : items.kjs$getItemTypes()) {
                p.accept(BuiltInRegistries.ITEM.getKey(item), data);
            }
        });
    }
}

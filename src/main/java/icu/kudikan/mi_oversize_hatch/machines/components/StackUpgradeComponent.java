/*
 * Holds the one upgrade item stack installed in a machine and turns it into a stack-size bonus:
 * the stack's count times the per-item multiplier from the ITEM_STACK_UPGRADES data map. The stack
 * is saved and loaded under a single NBT key and returned as the component's drop. setStackServer
 * is the entry point for changes: it stores the stack, asks the machine to recompute its slot
 * limits if it supports that, then marks it changed and syncs.
 */
package icu.kudikan.mi_oversize_hatch.machines.components;

import aztech.modern_industrialization.machines.MachineBlockEntity;
import aztech.modern_industrialization.machines.MachineComponent;
import aztech.modern_industrialization.machines.components.DropableComponent;

import icu.kudikan.mi_oversize_hatch.api.datamaps.ItemStackUpgrade;
import icu.kudikan.mi_oversize_hatch.api.datamaps.OversizeDataMaps;
import icu.kudikan.mi_oversize_hatch.util.IStackSizeMultiplierUpgradable;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.NotNull;

public class StackUpgradeComponent implements MachineComponent.ServerOnly, DropableComponent {
    private ItemStack itemStack = ItemStack.EMPTY;

    public static int getStackMultiplier(ItemLike item) {
        @javax.annotation.Nullable
        ItemStackUpgrade data = item.asItem().builtInRegistryHolder().getData(OversizeDataMaps.ITEM_STACK_UPGRADES);
        // Items with no data map entry give 0, so they add nothing to the bonus.
        return data == null ? 0 : data.stackMultiplier();
    }

    public int getAddStackMultiplier() {
        // Example: 3 upgrade items whose multiplier is 4 give 12; an empty slot gives 0.
        return itemStack.isEmpty() ? 0 : itemStack.getCount() * getStackMultiplier(itemStack.getItem());
    }

    @Override
    public void writeNbt(CompoundTag nbt, HolderLookup.Provider provider) {
        nbt.put("stackUpgradesItemStack", itemStack.saveOptional(provider));
    }

    @Override
    public void readNbt(CompoundTag nbt, HolderLookup.Provider provider, boolean isUpgradingMachine) {
        // A missing key yields an empty compound, which parses to an empty stack. Loading does not
        // call the recompute hook.
        itemStack = ItemStack.parseOptional(provider, nbt.getCompound("stackUpgradesItemStack"));
    }

    @NotNull
    @Override
    public ItemStack getDrop() {
        return itemStack;
    }

    public void setStackServer(MachineBlockEntity machineBlockEntity, ItemStack itemStack) {
        // The given stack is kept as is, and getDrop returns this same reference.
        this.itemStack = itemStack;
        // Machines that do not implement the hook only store the stack, and their slot limits stay
        // unchanged.
        if (machineBlockEntity instanceof IStackSizeMultiplierUpgradable iStackSizeUpgradable) {
            iStackSizeUpgradable.oversize$upgradeStackSize();
        }
        machineBlockEntity.setChanged();
        machineBlockEntity.sync();
    }
}

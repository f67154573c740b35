// Stand-in for MI's machine inventory: its item stacks, saved with the machine.
package aztech.modern_industrialization.inventory;

import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

public record MIInventory(List<ConfigurableItemStack> getItemStacks) implements aztech.modern_industrialization.machines.MachineComponent {
    public MIInventory { getItemStacks = new ArrayList<>(getItemStacks); }

    public void writeNbt(CompoundTag tag, HolderLookup.Provider registries) {
        for (int i = 0; i < getItemStacks.size(); i++) tag.put("item" + i, getItemStacks.get(i).toNbt(registries));
    }

    public void readNbt(CompoundTag tag, HolderLookup.Provider registries, boolean isUpgradingMachine) {
        for (int i = 0; i < getItemStacks.size(); i++) getItemStacks.set(i, new ConfigurableItemStack(tag.getCompound("item" + i), registries));
    }
}

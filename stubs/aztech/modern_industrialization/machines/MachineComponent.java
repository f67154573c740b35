// Stand-in for MI.
package aztech.modern_industrialization.machines;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

public interface MachineComponent {
    void writeNbt(CompoundTag tag, HolderLookup.Provider registries);
    void readNbt(CompoundTag tag, HolderLookup.Provider registries, boolean isUpgradingMachine);

    interface ServerOnly extends MachineComponent {
    }
}

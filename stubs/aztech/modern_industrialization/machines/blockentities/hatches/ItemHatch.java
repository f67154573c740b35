// Stand-in for MI.
package aztech.modern_industrialization.machines.blockentities.hatches;

import aztech.modern_industrialization.inventory.MIInventory;
import aztech.modern_industrialization.machines.*;
import aztech.modern_industrialization.machines.gui.MachineGuiParameters;

public class ItemHatch extends MachineBlockEntity {
    private final MIInventory inventory;

    /**
     * Ignores input and upgradesToSteel, which MI's hatch uses.
     */
    public ItemHatch(BEP bep, MachineGuiParameters guiParams, boolean input, boolean upgradesToSteel, MIInventory inventory) {
        super(bep, guiParams, null);
        this.inventory = inventory;
    }
}

// Stand-in for the item-fluid hatch mod.
package icu.kudikan.mi_itemfluid_hatch.machines.blockentities.hatches;

import aztech.modern_industrialization.inventory.MIInventory;
import aztech.modern_industrialization.machines.*;
import aztech.modern_industrialization.machines.gui.MachineGuiParameters;

public class ItemFluidHatch extends MachineBlockEntity {
    private final MIInventory inventory;

    public ItemFluidHatch(BEP bep, MachineGuiParameters guiParams, boolean input, boolean upgradesToSteel, MIInventory inventory) {
        super(bep, guiParams, null);
        this.inventory = inventory;
    }
}

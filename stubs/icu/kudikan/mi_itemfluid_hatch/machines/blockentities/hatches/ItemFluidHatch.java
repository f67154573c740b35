// Stand-in for the item-fluid hatch mod's ItemFluidHatch.
package icu.kudikan.mi_itemfluid_hatch.machines.blockentities.hatches;

import aztech.modern_industrialization.inventory.MIInventory;
import aztech.modern_industrialization.machines.*;

public class ItemFluidHatch extends MachineBlockEntity {
    private final MIInventory inventory;

    public ItemFluidHatch(BEP bep, aztech.modern_industrialization.machines.gui.MachineGuiParameters guiParams, boolean input, boolean upgradesToSteel, MIInventory inventory) {
        super(bep, guiParams, new aztech.modern_industrialization.machines.components.OrientationComponent.Params());
        this.inventory = inventory;
    }

    public MIInventory getInventory() { return inventory; }
}

// Stand-in for MI's ItemHatch.
package aztech.modern_industrialization.machines.blockentities.hatches;

import aztech.modern_industrialization.inventory.MIInventory;
import aztech.modern_industrialization.machines.*;

public class ItemHatch extends MachineBlockEntity {
    private final MIInventory inventory;

    public ItemHatch(BEP bep, aztech.modern_industrialization.machines.gui.MachineGuiParameters guiParams, boolean input, boolean upgradesToSteel, MIInventory inventory) {
        super(bep, guiParams, new aztech.modern_industrialization.machines.components.OrientationComponent.Params());
        this.inventory = inventory;
    }

    public MIInventory getInventory() { return inventory; }
}

// Stand-in for MI's MachineBlockEntity.
package aztech.modern_industrialization.machines;

import aztech.modern_industrialization.machines.gui.*;
import java.util.*;

public abstract class MachineBlockEntity {
    public final MachineGuiParameters guiParams;
    public final List<MachineComponent> components = new ArrayList<>();
    public final List<GuiComponentServer> guiComponents = new ArrayList<>();

    public MachineBlockEntity(BEP bep, MachineGuiParameters guiParams, aztech.modern_industrialization.machines.components.OrientationComponent.Params orientationParams) { this.guiParams = guiParams; }
    protected void registerComponents(MachineComponent... components) { this.components.addAll(List.of(components)); }
    protected void registerGuiComponent(GuiComponentServer... components) { guiComponents.addAll(List.of(components)); }
    public abstract aztech.modern_industrialization.inventory.MIInventory getInventory();
    public void setChanged() {
    }
    public void sync() {
    }

    /** The menu's slots: the inventory's item slots in a row, then those of each GUI component. */
    public List<net.minecraft.world.inventory.Slot> createMenuSlots() {
        List<net.minecraft.world.inventory.Slot> slots = new ArrayList<>();
        getInventory().getItemStacks().forEach(stack -> slots.add(stack.new ConfigurableItemSlot(18 * slots.size(), 20)));
        guiComponents.forEach(component -> component.setupMenu(slots));
        return slots;
    }
}

// Stand-in for MI's machine: its components, menu, saving and drops.
package aztech.modern_industrialization.machines;

import aztech.modern_industrialization.machines.components.*;
import aztech.modern_industrialization.machines.gui.*;
import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.inventory.Slot;

public abstract class MachineBlockEntity {
    public final MachineGuiParameters guiParams;
    private final List<MachineComponent> components = new ArrayList<>();
    public final List<GuiComponentServer> guiComponents = new ArrayList<>();

    public MachineBlockEntity(BEP bep, MachineGuiParameters guiParams, OrientationComponent.Params orientationParams) { this.guiParams = guiParams; }
    protected void registerComponents(MachineComponent... components) { this.components.addAll(List.of(components)); }
    protected void registerGuiComponent(GuiComponentServer... components) { guiComponents.addAll(List.of(components)); }
    public abstract aztech.modern_industrialization.inventory.MIInventory getInventory();
    public void setChanged() {
    }
    public void sync() {
    }

    /** The menu's slots: the inventory's item slots in a row, then those of each GUI component. */
    public List<Slot> createMenuSlots() {
        List<Slot> slots = new ArrayList<>();
        getInventory().getItemStacks().forEach(stack -> slots.add(stack.new ConfigurableItemSlot(18 * slots.size(), 20)));
        guiComponents.forEach(component -> component.setupMenu(slots));
        return slots;
    }

    public CompoundTag save(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        components.forEach(component -> component.writeNbt(tag, registries));
        return tag;
    }

    public void load(CompoundTag tag, HolderLookup.Provider registries) { components.forEach(component -> component.readNbt(tag, registries, false)); }

    public List<net.minecraft.world.item.ItemStack> getDrops() {
        return components.stream().filter(c -> c instanceof DropableComponent).map(c -> ((DropableComponent) c).getDrop()).filter(s -> !s.isEmpty()).toList();
    }
}

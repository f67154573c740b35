/*
 * Server side of the upgrade slot. It adds one menu slot, 6 pixels right of the machine's
 * background, whose reads and writes go to a StackUpgradeComponent. It also sends that slot's x to
 * the client panel as initial data. withUpgrades must run before the slot is used, because every
 * slot call goes through the component.
 */
package icu.kudikan.mi_oversize_hatch.machines.guicomponents;

import aztech.modern_industrialization.machines.MachineBlockEntity;
import aztech.modern_industrialization.machines.gui.GuiComponentServer;

import icu.kudikan.mi_oversize_hatch.MIOversizeHatch;
import icu.kudikan.mi_oversize_hatch.machines.components.StackUpgradeComponent;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The upgrade slot beside the machine's GUI. It shows the component's stack, takes only upgrades
 * and hands every change to setStackServer.
 */
public class StackUpgradeSlotPanel implements GuiComponentServer {
    /**
     * The client builds its panel from this id and the data that writeInitialData wrote, as
     * JobsTest does.
     */
    public static final ResourceLocation TYPE = ResourceLocation.fromNamespaceAndPath(MIOversizeHatch.MODID, "stack_upgrade_slot_panel");
    private final MachineBlockEntity machine;
    /**
     * Set by withUpgrades after construction and null until then.
     */
    private StackUpgradeComponent upgrades;

    public StackUpgradeSlotPanel(MachineBlockEntity machine) {
        this.machine = machine;
    }

    /**
     * Returns this so it can chain onto the constructor.
     */
    public StackUpgradeSlotPanel withUpgrades(StackUpgradeComponent upgrades) {
        this.upgrades = upgrades;
        return this;
    }

    @Override
    public ResourceLocation getId() {
        return TYPE;
    }

    @Override
    public void writeInitialData(CompoundTag data) {
        data.putInt("x", slotX());
    }

    private int slotX() {
        // For a 176-wide background the slot sits at x 182, which is the value the client compares
        // the hovered slot's x with.
        return machine.guiParams.backgroundWidth() + 6;
    }

    @Override
    public void setupMenu(List<Slot> slots) {
        slots.add(new Slot(slotX(), 0) {
            @Override
            public ItemStack getItem() {
                // The slot holds no stack of its own; what it shows is the component's drop.
                return upgrades.getDrop();
            }

            @Override
            public void set(ItemStack stack) {
                upgrades.setStackServer(machine, stack);
            }

            @Override
            public boolean mayPlace(ItemStack stack) {
                // Only items with a positive stack multiplier fit, so a plain item, at 0, is
                // refused.
                return StackUpgradeComponent.getStackMultiplier(stack.getItem()) > 0;
            }
        });
    }
}

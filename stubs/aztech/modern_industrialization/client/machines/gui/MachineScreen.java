// Stand-in for MI's machine screen: its slots and client components, drawn with a slot hovered.
package aztech.modern_industrialization.client.machines.gui;

import aztech.modern_industrialization.client.machines.GuiComponentsClient;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.Slot;

public class MachineScreen {
    public final List<Slot> slots;
    public final List<GuiComponentsClient.ClientComponent> components = new ArrayList<>();
    private Slot hoveredSlot;

    /** Fails, as MI does, when a GUI component has no client side registered. */
    public MachineScreen(aztech.modern_industrialization.machines.MachineBlockEntity machine) {
        slots = machine.createMenuSlots();
        machine.guiComponents.forEach(component -> {
            var data = new net.minecraft.nbt.CompoundTag();
            component.writeInitialData(data);
            components.add(GuiComponentsClient.create(component.getId(), data));
        });
    }

    public Slot getSlotUnderMouse() { return hoveredSlot; }

    public void render(GuiGraphics guiGraphics, Slot hovered) {
        hoveredSlot = hovered;
        components.forEach(component -> component.renderBackground(guiGraphics, 0, 0));
        components.forEach(component -> component.renderTooltip(this, new Font(), guiGraphics, 0, 0, hovered.x, hovered.y));
    }

    void renderConfigurableItemStackTooltip(GuiGraphics guiGraphics, aztech.modern_industrialization.inventory.ConfigurableItemStack stack) {
        Component capacity = Component.translatable("text.modern_industrialization.ConfigurableSlotCapacity", stack.getAdjustedCapacity());
        if (stack.getAdjustedCapacity() != 64) capacity.setStyle(aztech.modern_industrialization.MITooltips.NUMBER_TEXT);
        guiGraphics.renderTooltip(new Font(), capacity, 0, 0);
    }
}

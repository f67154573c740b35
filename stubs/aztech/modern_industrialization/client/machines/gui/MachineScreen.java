// Stand-in for MI.
package aztech.modern_industrialization.client.machines.gui;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.Slot;

public class MachineScreen {
    public Slot hoveredSlot;

    public Slot getSlotUnderMouse() { return hoveredSlot; }

    public void renderConfigurableItemStackTooltip(GuiGraphics guiGraphics, aztech.modern_industrialization.inventory.ConfigurableItemStack stack) {
        Component capacity = Component.translatable("text.modern_industrialization.ConfigurableSlotCapacity", stack.getAdjustedCapacity());
        if (stack.getAdjustedCapacity() != 64) capacity.setStyle(aztech.modern_industrialization.MITooltips.NUMBER_TEXT);
        guiGraphics.renderTooltip(new Font(), capacity, 0, 0);
    }
}

/*
 * Client side of the stack-upgrade slot panel. It is built from the initial data that the server
 * panel writes and keeps only the slot's x. It frames that slot from MI's slot atlas and, while
 * the mouse is over the empty slot, shows the hint text.
 */
package icu.kudikan.mi_oversize_hatch.client.machines.guicomponents;

import aztech.modern_industrialization.MI;
import aztech.modern_industrialization.client.machines.GuiComponentsClient;
import aztech.modern_industrialization.client.machines.gui.MachineScreen;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.Slot;

/**
 * Draws the upgrade slot's background; over the empty slot, tells that it takes stack upgrades.
 */
public class StackUpgradeSlotPanelClient implements GuiComponentsClient.ClientComponent {
    private final int x;

    public StackUpgradeSlotPanelClient(CompoundTag initialData) {
        x = initialData.getInt("x");
    }

    @Override
    public void renderBackground(GuiGraphics guiGraphics, int leftPos, int topPos) {
        // The 18-pixel frame wraps the 16-pixel slot by one pixel on each side, hence the -1 on x
        // and on y; the slot itself sits at y 0.
        guiGraphics.blit(MI.id("textures/gui/container/slot_atlas.png"), leftPos + x - 1, topPos - 1, 0, 0, 18, 18);
    }

    @Override
    public void renderTooltip(MachineScreen screen, Font font, GuiGraphics guiGraphics, int leftPos, int topPos, int cursorX, int cursorY) {
        Slot slot = screen.getSlotUnderMouse();
        // Only x is compared, so it has to equal the x at which the server panel placed its slot.
        if (slot != null && slot.x == x && slot.getItem().isEmpty()) {
            guiGraphics.renderTooltip(font, Component.translatable("text.mi_oversize_hatch.StackUpgradeSlot"), cursorX, cursorY);
        }
    }
}

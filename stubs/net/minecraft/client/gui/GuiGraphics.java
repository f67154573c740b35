// Stand-in for Minecraft; it keeps the tooltips drawn.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final java.util.List<Component> tooltips = new java.util.ArrayList<>();

    public void blit(Object texture, int x, int y, int u, int v, int width, int height) {
    }
    public void renderTooltip(Font font, Component text, int x, int y) { tooltips.add(text); }
}

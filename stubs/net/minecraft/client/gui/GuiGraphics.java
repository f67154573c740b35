// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

public class GuiGraphics {
    public final java.util.List<Object> drawn = new java.util.ArrayList<>();

    public void blit(Object texture, int x, int y, int u, int v, int width, int height) { drawn.add(texture); }
    public void renderTooltip(Font font, net.minecraft.network.chat.Component text, int x, int y) { drawn.add(text); }
}

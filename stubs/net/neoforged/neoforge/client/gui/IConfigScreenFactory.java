// Stand-in for NeoForge.
package net.neoforged.neoforge.client.gui;

public interface IConfigScreenFactory {
    /**
     * Returns Object here rather than a screen.
     */
    Object createScreen(net.neoforged.fml.ModContainer container, Object modListScreen);
}

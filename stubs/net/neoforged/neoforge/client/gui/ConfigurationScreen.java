// Stand-in for NeoForge's configuration screen of a mod.
package net.neoforged.neoforge.client.gui;

public record ConfigurationScreen(net.neoforged.fml.ModContainer mod, Object parent) {
}

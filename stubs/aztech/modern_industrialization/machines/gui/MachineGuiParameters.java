// Stand-in for MI.
package aztech.modern_industrialization.machines.gui;

public record MachineGuiParameters(int backgroundWidth) {
}

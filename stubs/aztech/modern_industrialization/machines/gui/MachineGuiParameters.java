// Stand-in for MI's MachineGuiParameters.
package aztech.modern_industrialization.machines.gui;

public record MachineGuiParameters(int backgroundWidth, int backgroundHeight) {
}

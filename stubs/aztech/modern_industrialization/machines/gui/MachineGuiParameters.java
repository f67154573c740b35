// Stand-in for MI's machine GUI parameters.
package aztech.modern_industrialization.machines.gui;

public record MachineGuiParameters(int backgroundWidth, int backgroundHeight) {
}

// Stand-in for MI.
package aztech.modern_industrialization.machines;

public record BEP() {
}

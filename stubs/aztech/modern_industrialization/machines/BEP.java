// Stand-in for MI's block entity parameters.
package aztech.modern_industrialization.machines;

public record BEP() {
}

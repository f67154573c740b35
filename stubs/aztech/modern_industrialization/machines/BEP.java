// Stand-in for MI's BEP.
package aztech.modern_industrialization.machines;

public record BEP() {
}

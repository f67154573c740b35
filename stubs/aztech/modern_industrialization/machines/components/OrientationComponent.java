// Stand-in for MI.
package aztech.modern_industrialization.machines.components;

public class OrientationComponent {
    public record Params() {
    }
}

// Stand-in for MI's OrientationComponent.
package aztech.modern_industrialization.machines.components;

public class OrientationComponent {
    public record Params() {
    }
}

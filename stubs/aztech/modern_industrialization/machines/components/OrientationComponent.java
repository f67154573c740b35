// Stand-in for MI's orientation component.
package aztech.modern_industrialization.machines.components;

public class OrientationComponent {
    public record Params() {
    }
}

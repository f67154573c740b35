// Stand-in for MI's component that drops a stack when its machine is broken.
package aztech.modern_industrialization.machines.components;

public interface DropableComponent {
    net.minecraft.world.item.ItemStack getDrop();
}

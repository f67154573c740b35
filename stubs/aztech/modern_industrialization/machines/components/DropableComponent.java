// Stand-in for MI's DropableComponent.
package aztech.modern_industrialization.machines.components;

public interface DropableComponent {
    net.minecraft.world.item.ItemStack getDrop();
}

// Stand-in for MI.
package aztech.modern_industrialization.machines.components;

public interface DropableComponent {
    net.minecraft.world.item.ItemStack getDrop();
}

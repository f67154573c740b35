// Stand-in for MI.
package aztech.modern_industrialization.inventory;

public abstract class HackySlot extends net.minecraft.world.inventory.Slot {
    public HackySlot(int x, int y) { super(x, y); }
}

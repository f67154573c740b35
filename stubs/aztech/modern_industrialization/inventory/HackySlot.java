// Stand-in for MI's HackySlot.
package aztech.modern_industrialization.inventory;

public abstract class HackySlot extends net.minecraft.world.inventory.Slot {
    public HackySlot(int x, int y) { super(x, y); }
}

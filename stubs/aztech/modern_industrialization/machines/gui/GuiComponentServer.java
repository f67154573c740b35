// Stand-in for MI.
package aztech.modern_industrialization.machines.gui;

public interface GuiComponentServer {
    Object getId();
    void writeInitialData(net.minecraft.nbt.CompoundTag data);
    void setupMenu(java.util.List<net.minecraft.world.inventory.Slot> slots);
}

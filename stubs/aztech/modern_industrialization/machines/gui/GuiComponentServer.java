// Stand-in for MI's server GUI component.
package aztech.modern_industrialization.machines.gui;

public interface GuiComponentServer {
    net.minecraft.resources.ResourceLocation getId();
    void writeInitialData(net.minecraft.nbt.CompoundTag data);
    void setupMenu(java.util.List<net.minecraft.world.inventory.Slot> slots);
}

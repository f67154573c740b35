// Stand-in for MI.
package aztech.modern_industrialization.machines;

import aztech.modern_industrialization.machines.gui.*;
import java.util.*;

public abstract class MachineBlockEntity {
    public final MachineGuiParameters guiParams;
    public final List<GuiComponentServer> guiComponents = new ArrayList<>();

    public MachineBlockEntity(BEP bep, MachineGuiParameters guiParams, aztech.modern_industrialization.machines.components.OrientationComponent.Params orientationParams) { this.guiParams = guiParams; }
    protected void registerComponents(MachineComponent... components) {
    }
    protected void registerGuiComponent(GuiComponentServer... components) { guiComponents.addAll(List.of(components)); }
    /**
     * Both are no-ops here; MI marks the entity changed and syncs clients.
     */
    public void setChanged() {
    }
    public void sync() {
    }
}

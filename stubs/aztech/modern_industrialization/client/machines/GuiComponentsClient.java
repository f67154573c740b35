// Stand-in for MI.
package aztech.modern_industrialization.client.machines;

import java.util.*;
import java.util.function.Function;
import net.minecraft.client.gui.*;
import net.minecraft.nbt.CompoundTag;

public class GuiComponentsClient {
    private static final Map<Object, Function<CompoundTag, ClientComponent>> FACTORIES = new HashMap<>();

    public static void register(Object id, Function<CompoundTag, ClientComponent> factory) { FACTORIES.put(id, factory); }

    public static ClientComponent create(Object id, CompoundTag initialData) { return FACTORIES.get(id).apply(initialData); }

    public interface ClientComponent {
        void renderBackground(GuiGraphics guiGraphics, int leftPos, int topPos);
        void renderTooltip(aztech.modern_industrialization.client.machines.gui.MachineScreen screen, Font font, GuiGraphics guiGraphics, int leftPos, int topPos, int cursorX, int cursorY);
    }
}

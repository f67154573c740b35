// Stand-in for MI's client GUI components, registered by the id of their server side.
package aztech.modern_industrialization.client.machines;

import java.util.*;
import java.util.function.Function;
import net.minecraft.client.gui.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

public class GuiComponentsClient {
    private static final Map<ResourceLocation, Function<CompoundTag, ClientComponent>> FACTORIES = new HashMap<>();

    public static void register(ResourceLocation id, Function<CompoundTag, ClientComponent> factory) { FACTORIES.put(id, factory); }

    public static ClientComponent create(ResourceLocation id, CompoundTag initialData) {
        return Optional.ofNullable(FACTORIES.get(id)).orElseThrow(() -> new IllegalStateException("No client component for " + id)).apply(initialData);
    }

    public interface ClientComponent {
        void renderBackground(GuiGraphics guiGraphics, int leftPos, int topPos);
        void renderTooltip(aztech.modern_industrialization.client.machines.gui.MachineScreen screen, Font font, GuiGraphics guiGraphics, int leftPos, int topPos, int cursorX, int cursorY);
    }
}

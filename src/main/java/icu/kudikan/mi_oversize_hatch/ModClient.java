/*
 * Client-only entry point for the same mod id. On construction it exposes the config screen and
 * adds a game-bus tooltip listener that describes stack-upgrade items. It also binds the client
 * side of the upgrade slot panel GUI component and hooks client-side data generation on the mod
 * bus.
 */
package icu.kudikan.mi_oversize_hatch;

import aztech.modern_industrialization.MICommonProxy;
import aztech.modern_industrialization.MIText;
import aztech.modern_industrialization.MITooltips;
import aztech.modern_industrialization.client.machines.GuiComponentsClient;

import icu.kudikan.mi_oversize_hatch.client.machines.guicomponents.StackUpgradeSlotPanelClient;
import icu.kudikan.mi_oversize_hatch.datagen.MimsfDatagenClient;
import icu.kudikan.mi_oversize_hatch.machines.components.StackUpgradeComponent;
import icu.kudikan.mi_oversize_hatch.machines.guicomponents.StackUpgradeSlotPanel;

import java.util.List;
import java.util.Objects;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@Mod(value = MIOversizeHatch.MODID, dist = Dist.CLIENT)
public class ModClient {

    public ModClient(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
        // The mod bus is taken from the active loading container rather than from a constructor
        // parameter; requireNonNull makes a missing bus fail here instead of later at the datagen
        // listener.
        IEventBus modBus = ModLoadingContext.get().getActiveContainer().getEventBus();
        Objects.requireNonNull(modBus);
        NeoForge.EVENT_BUS.addListener(ItemTooltipEvent.class, event -> {
            ItemStack itemStack = event.getItemStack();
            // Only items whose multiplier is above zero get tooltip lines; zero or less leaves the
            // tooltip untouched.
            if (StackUpgradeComponent.getStackMultiplier(itemStack.getItem()) > 0) {
                List<Component> lines = event.getToolTip();
                // Without shift held, only the standard press-shift hint is appended, so the
                // details stay hidden.
                if (!MICommonProxy.INSTANCE.hasShiftDown()) {
                    lines.add(MIText.TooltipsShiftRequired.text().setStyle(MITooltips.DEFAULT_STYLE));
                } else {
                    lines.add(Component.translatable("text.mi_oversize_hatch.ItemStackUpgrade",
                            Component.literal(String.valueOf(StackUpgradeComponent.getStackMultiplier(itemStack.getItem()))).setStyle(MITooltips.NUMBER_TEXT))
                            .withStyle(MITooltips.DEFAULT_STYLE));
                    // For stacks of more than one item, a second line shows the combined
                    // multiplier, count times the per-item value; for example, a stack of 4 with
                    // multiplier 8 shows 32.
                    if (itemStack.getCount() > 1) {
                        lines.add(Component.translatable("text.mi_oversize_hatch.ItemStackUpgradeStack",
                                Component.literal(String.valueOf(itemStack.getCount() * StackUpgradeComponent.getStackMultiplier(itemStack.getItem())))
                                        .setStyle(MITooltips.NUMBER_TEXT))
                                .withStyle(MITooltips.DEFAULT_STYLE));
                    }
                }
            }
        });
        // Pairs the panel's common type with its client implementation so the machine GUI can
        // build it on the client.
        GuiComponentsClient.register(StackUpgradeSlotPanel.TYPE, StackUpgradeSlotPanelClient::new);
        modBus.addListener(GatherDataEvent.class, event -> MimsfDatagenClient.configure(event.getGenerator(), event.getExistingFileHelper(), event.getLookupProvider(), event.includeClient(),
                false));
    }
}

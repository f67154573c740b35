package icu.kudikan.mi_oversize_hatch;

import static icu.kudikan.mi_oversize_hatch.ModItems.*;
import static icu.kudikan.mi_oversize_hatch.machines.components.StackUpgradeComponent.getStackMultiplier;
import static org.junit.jupiter.api.Assertions.*;

import aztech.modern_industrialization.*;
import aztech.modern_industrialization.client.machines.GuiComponentsClient;
import aztech.modern_industrialization.client.machines.gui.MachineScreen;
import aztech.modern_industrialization.inventory.*;
import aztech.modern_industrialization.machines.BEP;
import aztech.modern_industrialization.machines.blockentities.hatches.ItemHatch;
import aztech.modern_industrialization.machines.components.DropableComponent;
import aztech.modern_industrialization.machines.gui.MachineGuiParameters;
import dev.latvian.mods.kubejs.item.ItemPredicate;
import dev.latvian.mods.kubejs.script.data.VirtualDataPack;
import host.Host;
import icu.kudikan.mi_itemfluid_hatch.machines.blockentities.hatches.ItemFluidHatch;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JobsTest {
    @Test
    void startAndDataSetTheMultipliersThatTooltipsShow(@TempDir Path pack) throws Exception {
        var container = Host.start();
        assertSame(ModConfig.SPEC, container.configs().get(net.neoforged.fml.config.ModConfig.Type.STARTUP));
        // In field order, with the multipliers of the data map that the build's datagen wrote.
        assertEquals("[4 COMMON 1, 4 COMMON 8, 4 UNCOMMON 64, 4 RARE 512, 1 EPIC 99999999]", MIItem.ITEM_DEFINITIONS.values().stream()
                .map(item -> new ItemStack(item, 1)).map(s -> s.getMaxStackSize() + " " + s.getRarity() + " " + getStackMultiplier(s.getItem())).toList().toString());

        Files.writeString(Files.createDirectories(pack.resolve("data/modern_industrialization/data_maps/item")).resolve("item_stack_upgrades.json"),
                "{values: {'modern_industrialization:turbo_stack_upgrade': {stackMultiplier: -2}, 'modern_industrialization:basic_stack_upgrade': {stackMultiplier: 3}}}");
        Host.loadDataMaps(pack.toString());
        VirtualDataPack.class.getMethod("setMIStackUpgrade", ItemPredicate.class, int.class).invoke(new VirtualDataPack(), (ItemPredicate) () -> List.of(QUANTUM_STACK_UPGRADE.asItem()), -5);
        assertEquals(List.of(3, 64, 0), List.of(getStackMultiplier(BASIC_STACK_UPGRADE), getStackMultiplier(TURBO_STACK_UPGRADE), getStackMultiplier(QUANTUM_STACK_UPGRADE)));

        var advanced = new ItemStack(ADVANCED_STACK_UPGRADE, 3);
        assertEquals("[[text.modern_industrialization.TooltipsShiftRequired[]], [text.mi_oversize_hatch.ItemStackUpgrade[8], text.mi_oversize_hatch.ItemStackUpgradeStack[24]], []]",
                List.of(tooltip(advanced, false), tooltip(advanced, true), tooltip(new ItemStack(QUANTUM_STACK_UPGRADE, 1), true)).toString());
        Host.loadDataMaps();
    }

    static List<String> tooltip(ItemStack stack, boolean shiftDown) {
        MICommonProxy.INSTANCE.shiftDown = shiftDown;
        var event = new ItemTooltipEvent(stack, new ArrayList<>());
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(event);
        return event.getToolTip().stream().map(Component::getString).toList();
    }

    @Test
    void upgradesInAHatchMultiplyItsSlotsAndAreSavedWithIt() throws Exception {
        var container = Host.start();
        assertSame(container, ((ConfigurationScreen) container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null)).mod());
        var params = new MachineGuiParameters(176, 166);
        var stack = new ConfigurableItemStack();
        var hatch = new ItemHatch(new BEP(), params, true, false, new MIInventory(List.of(stack)));
        var slots = hatch.createMenuSlots();
        var screen = new MachineScreen();
        screen.hoveredSlot = slots.getLast();
        var graphics = new GuiGraphics();
        var data = new CompoundTag();
        hatch.guiComponents.getFirst().writeInitialData(data);
        GuiComponentsClient.create(hatch.guiComponents.getFirst().getId(), data).renderTooltip(screen, new Font(), graphics, 0, 0, 0, 0);

        // Three advanced upgrades give 3 x 8 + 1 = 25 times an item's own max stack.
        var upgrades = new ItemStack(ADVANCED_STACK_UPGRADE, 3);
        assertEquals(List.of(false, true), List.of(slots.getLast().mayPlace(new ItemStack(new Item(new Item.Properties()), 1)), slots.getLast().mayPlace(upgrades)));
        slots.getLast().set(upgrades);
        slots.getFirst().set(new ItemStack(ADVANCED_STACK_UPGRADE, 100));
        assertEquals(List.of(100, true, false), List.of(slots.getFirst().getMaxStackSize(upgrades), slots.getFirst().mayPlace(upgrades), slots.getFirst().mayPlace(new ItemStack(BASIC_STACK_UPGRADE, 1))));

        stack.adjustCapacity(true, false);
        screen.renderConfigurableItemStackTooltip(graphics, stack);
        stack.adjustCapacity(false, true);
        screen.renderConfigurableItemStackTooltip(graphics, stack);
        assertEquals("[text.mi_oversize_hatch.StackUpgradeSlot[] null, text.modern_industrialization.ConfigurableSlotCapacity[1600] null, text.modern_industrialization.ConfigurableSlotCapacity[1592] "
                + MITooltips.NUMBER_TEXT + "]", graphics.drawn.stream().map(line -> ((Component) line).getString() + " " + ((Component) line).getStyle()).toList().toString());

        var tag = new CompoundTag();
        hatch.components.getFirst().writeNbt(tag, null);
        var loaded = new ItemHatch(new BEP(), params, true, false, new MIInventory(List.of(new ConfigurableItemStack(stack.toNbt(null), null))));
        loaded.components.getFirst().readNbt(tag, null, false);
        var loadedSlot = loaded.createMenuSlots().getFirst();
        assertEquals(List.of(upgrades, slots.getFirst().getItem(), 1592, 100), List.of(((DropableComponent) loaded.components.getFirst()).getDrop(), loadedSlot.getItem(),
                loadedSlot.getMaxStackSize(), loadedSlot.getMaxStackSize(upgrades)));

        slots.getLast().set(ItemStack.EMPTY);
        assertEquals(List.of(4, 64, false), List.of(slots.getFirst().getMaxStackSize(upgrades), stack.getAdjustedCapacity(), slots.getFirst().mayPlace(upgrades)));

        var fluidHatchSlots = new ItemFluidHatch(new BEP(), params, true, false, new MIInventory(List.of(new ConfigurableItemStack()))).createMenuSlots();
        fluidHatchSlots.getLast().set(upgrades);
        assertEquals(100, fluidHatchSlots.getFirst().getMaxStackSize(upgrades));
    }
}

package icu.kudikan.mi_oversize_hatch;

import static icu.kudikan.mi_oversize_hatch.ModItems.*;
import static icu.kudikan.mi_oversize_hatch.machines.components.StackUpgradeComponent.getStackMultiplier;
import static org.junit.jupiter.api.Assertions.*;

import aztech.modern_industrialization.*;
import aztech.modern_industrialization.client.machines.GuiComponentsClient;
import aztech.modern_industrialization.client.machines.gui.MachineScreen;
import aztech.modern_industrialization.inventory.*;
import aztech.modern_industrialization.machines.*;
import aztech.modern_industrialization.machines.blockentities.hatches.ItemHatch;
import aztech.modern_industrialization.machines.gui.MachineGuiParameters;
import dev.latvian.mods.kubejs.item.ItemPredicate;
import dev.latvian.mods.kubejs.script.data.VirtualDataPack;
import host.Host;
import icu.kudikan.mi_itemfluid_hatch.machines.blockentities.hatches.ItemFluidHatch;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import org.junit.jupiter.api.Test;

class JobsTest {
    @Test
    void startAndData(@org.junit.jupiter.api.io.TempDir Path pack) throws Exception {
        // Host.start builds the mod only once, and the config it registers for STARTUP must be
        // this mod's spec.
        assertSame(ModConfig.SPEC, Host.start().configs().get(net.neoforged.fml.config.ModConfig.Type.STARTUP));
        // The multipliers come from the build's datagen.
        assertEquals("[4 COMMON 1, 4 COMMON 8, 4 UNCOMMON 64, 4 RARE 512, 1 EPIC 99999999]", MIItem.ITEM_DEFINITIONS.values().stream()
                .map(item -> new ItemStack(item, 1)).map(s -> s.getMaxStackSize() + " " + s.getRarity() + " " + getStackMultiplier(s.getItem())).toList().toString());

        // The pack gives turbo -2 and basic 3; the loader skips an entry that its codec rejects.
        Files.writeString(Files.createDirectories(pack.resolve("data/modern_industrialization/data_maps/item")).resolve("item_stack_upgrades.json"),
                "{values: {'modern_industrialization:turbo_stack_upgrade': {stackMultiplier: -2}, 'modern_industrialization:basic_stack_upgrade': {stackMultiplier: 3}}}");
        // Loads the bundled maps first and then the pack, so basic becomes 3 and the rejected
        // turbo entry leaves turbo at its bundled 64.
        Host.loadDataMaps(pack.toString());
        // Looked up by name at run time, because VirtualDataPack as compiled declares no
        // setMIStackUpgrade.
        VirtualDataPack.class.getMethod("setMIStackUpgrade", ItemPredicate.class, int.class).invoke(new VirtualDataPack(), (ItemPredicate) () -> List.of(QUANTUM_STACK_UPGRADE.asItem()), -5);
        // Quantum, given -5 through KubeJS, reads 0, and turbo keeps 64.
        assertEquals(List.of(3, 64, 0), List.of(getStackMultiplier(BASIC_STACK_UPGRADE), getStackMultiplier(TURBO_STACK_UPGRADE), getStackMultiplier(QUANTUM_STACK_UPGRADE)));

        // One list collects the lines from all four tooltip events.
        List<Component> lines = new ArrayList<>();
        for (var stack : List.of(new ItemStack(ADVANCED_STACK_UPGRADE, 3), new ItemStack(QUANTUM_STACK_UPGRADE, 1))) {
            for (boolean shiftDown : new boolean[] {false, true}) {
                // Each stack is shown first without shift and then with it.
                MICommonProxy.INSTANCE.shiftDown = shiftDown;
                NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
            }
        }
        // Four events give three lines: the shift hint, then advanced's +8 per item and +24 for
        // its stack of 3; quantum, now at 0, adds none.
        assertEquals("[text.modern_industrialization.TooltipsShiftRequired[], text.mi_oversize_hatch.ItemStackUpgrade[8], text.mi_oversize_hatch.ItemStackUpgradeStack[24]]",
                lines.stream().map(Component::getString).toList().toString());
        // Reloads only the bundled maps, which undoes both the pack and the KubeJS entry.
        Host.loadDataMaps();
    }

    @Test
    void clientAndHatches() throws Exception {
        var container = Host.start();
        // The mod registers a config screen factory, and the screen it builds holds this same
        // container.
        assertSame(container, ((ConfigurationScreen) container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null)).mod());
        var stack = new ConfigurableItemStack();
        // A 176-wide background, so the upgrade slot lands at x 182; the hatch's first GUI
        // component is taken as the upgrade panel below.
        var hatch = new ItemHatch(new BEP(), new MachineGuiParameters(176), true, false, new MIInventory(List.of(stack)));
        // As MI builds the menu.
        var itemSlot = stack.new ConfigurableItemSlot(0, 0);
        var panel = hatch.guiComponents.getFirst();
        List<Slot> slots = new ArrayList<>();
        panel.setupMenu(slots);
        var upgradeSlot = slots.getFirst();
        var screen = new MachineScreen();
        // Hovering the empty upgrade slot should bring up the hint.
        screen.hoveredSlot = upgradeSlot;
        var graphics = new GuiGraphics();
        var data = new CompoundTag();
        panel.writeInitialData(data);
        // The client component is built from the same id and data, so its x matches the slot and
        // the tooltip is drawn.
        GuiComponentsClient.create(panel.getId(), data).renderTooltip(screen, null, graphics, 0, 0, 0, 0);
        assertEquals("text.mi_oversize_hatch.StackUpgradeSlot[]", graphics.tooltips.getFirst().getString());

        // Three advanced upgrades give 3 x 8 + 1 = 25 times an item's own max stack.
        var upgrades = new ItemStack(ADVANCED_STACK_UPGRADE, 3);
        // A plain new item has no multiplier, so the upgrade slot refuses it.
        assertFalse(upgradeSlot.mayPlace(new ItemStack(new Item(new Item.Properties()), 1)));
        upgradeSlot.set(upgrades);
        // 100 advanced upgrades go into the hatch slot, more than a plain 64.
        itemSlot.set(new ItemStack(ADVANCED_STACK_UPGRADE, 100));
        // The limit is 4 × 25 = 100 for the upgrade's own max of 4; the slot still accepts the
        // same item and refuses a different one.
        assertEquals(List.of(100, true, false), List.of(itemSlot.getMaxStackSize(upgrades), itemSlot.mayPlace(upgrades), itemSlot.mayPlace(new ItemStack(BASIC_STACK_UPGRADE, 1))));

        // Raising at full changes nothing; shift-lowering then takes 8 off, from 1600 to 1592.
        stack.adjustCapacity(true, false);
        // The first tooltip shows 1600 and the second shows 1592.
        screen.renderConfigurableItemStackTooltip(graphics, stack);
        stack.adjustCapacity(false, true);
        screen.renderConfigurableItemStackTooltip(graphics, stack);
        // Plain at the full capacity, 64 x 25; styled below it.
        assertEquals(Arrays.asList(null, MITooltips.NUMBER_TEXT), graphics.tooltips.subList(1, 3).stream().map(Component::getStyle).toList());

        // The NBT round trip carries the mixin's multiplier of 25 and the capacity of 1592.
        var loadedStack = new ConfigurableItemStack(stack.toNbt(null), null);
        var loaded = loadedStack.new ConfigurableItemSlot(0, 0);
        assertEquals(List.of(itemSlot.getItem(), 1592, 100), List.of(loaded.getItem(), loaded.getMaxStackSize(), loaded.getMaxStackSize(upgrades)));

        // Removing the upgrades brings the multiplier back to 1: the limit falls to 4, capacity
        // 1592 is cut to 64, and placing more is refused.
        upgradeSlot.set(ItemStack.EMPTY);
        assertEquals(List.of(4, 64, false), List.of(itemSlot.getMaxStackSize(upgrades), stack.getAdjustedCapacity(), itemSlot.mayPlace(upgrades)));

        // Four upgrades give 33; the capacity that the player set stays.
        slots.clear();
        // An ItemFluidHatch around the loaded stack gets its own panel, and the cleared list makes
        // getFirst its upgrade slot.
        new ItemFluidHatch(new BEP(), new MachineGuiParameters(176), true, false, new MIInventory(List.of(loadedStack))).guiComponents.getFirst().setupMenu(slots);
        slots.getFirst().set(new ItemStack(ADVANCED_STACK_UPGRADE, 4));
        // 4 × 8 + 1 = 33 gives a limit of 4 × 33 = 132; 1592 was below the full 1600 under 25, so
        // it stays rather than rising to 2112.
        assertEquals(List.of(132, 1592), List.of(loaded.getMaxStackSize(upgrades), loaded.getMaxStackSize()));
    }
}

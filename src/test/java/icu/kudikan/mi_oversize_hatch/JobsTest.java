package icu.kudikan.mi_oversize_hatch;

import static icu.kudikan.mi_oversize_hatch.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import aztech.modern_industrialization.MIItem;
import aztech.modern_industrialization.client.machines.gui.MachineScreen;
import aztech.modern_industrialization.inventory.*;
import aztech.modern_industrialization.machines.BEP;
import aztech.modern_industrialization.machines.blockentities.hatches.ItemHatch;
import aztech.modern_industrialization.machines.gui.MachineGuiParameters;
import dev.latvian.mods.kubejs.item.ItemPredicate;
import dev.latvian.mods.kubejs.script.data.VirtualDataPack;
import host.Host;
import icu.kudikan.mi_itemfluid_hatch.machines.blockentities.hatches.ItemFluidHatch;
import icu.kudikan.mi_oversize_hatch.client.machines.guicomponents.StackUpgradeSlotPanelClient;
import icu.kudikan.mi_oversize_hatch.util.IStackSizeMultiplierUpgradable;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.gui.*;
import org.junit.jupiter.api.Test;

class JobsTest {
    @Test
    void modStartRegistersItemsConfigAndDataMapType() throws Exception {
        var container = Host.start();
        var items = List.of(BASIC_STACK_UPGRADE, ADVANCED_STACK_UPGRADE, TURBO_STACK_UPGRADE, HIGHLY_ADVANCED_STACK_UPGRADE, QUANTUM_STACK_UPGRADE);
        assertEquals(items, List.copyOf(MIItem.ITEM_DEFINITIONS.values()));
        assertEquals("[4 COMMON, 4 COMMON, 4 UNCOMMON, 4 RARE, 1 EPIC]", items.stream().map(item -> new ItemStack(item, 1)).map(s -> s.getMaxStackSize() + " " + s.getRarity()).toList().toString());
        assertSame(ModConfig.SPEC, container.configs().get(net.neoforged.fml.config.ModConfig.Type.STARTUP));
        assertTrue(net.minecraft.core.registries.BuiltInRegistries.ITEM.dataMaps.containsKey(icu.kudikan.mi_oversize_hatch.api.datamaps.OversizeDataMaps.ITEM_STACK_UPGRADES));
        // The mixins applied to their targets.
        assertTrue(IStackSizeMultiplierUpgradable.class.isAssignableFrom(ItemHatch.class) && IStackSizeMultiplierUpgradable.class.isAssignableFrom(ItemFluidHatch.class));
        ConfigurableItemStack.ConfigurableItemSlot.class.getDeclaredMethod("getMaxStackSize", ItemStack.class);
        VirtualDataPack.class.getMethod("setMIStackUpgrade", ItemPredicate.class, int.class);
    }

    @Test
    void clientStartGivesConfigScreenAndOpensMachineScreenWithUpgradePanel() throws Exception {
        var container = Host.start();
        var screen = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null);
        assertSame(container, ((ConfigurationScreen) screen).mod());
        var inventory = new MIInventory(List.of(new ConfigurableItemStack()));
        var machineScreen = new MachineScreen(new ItemHatch(new BEP(), new MachineGuiParameters(176, 166), true, false, inventory));
        assertInstanceOf(StackUpgradeSlotPanelClient.class, machineScreen.components.getFirst());
        var graphics = new net.minecraft.client.gui.GuiGraphics();
        machineScreen.render(graphics, machineScreen.slots.getLast());
        assertEquals(2, graphics.drawn.size());
    }
}

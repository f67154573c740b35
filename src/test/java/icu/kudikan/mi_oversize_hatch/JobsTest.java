package icu.kudikan.mi_oversize_hatch;

import static icu.kudikan.mi_oversize_hatch.ModItems.*;
import static icu.kudikan.mi_oversize_hatch.machines.components.StackUpgradeComponent.getStackMultiplier;
import static org.junit.jupiter.api.Assertions.*;

import aztech.modern_industrialization.*;
import aztech.modern_industrialization.client.machines.gui.MachineScreen;
import aztech.modern_industrialization.inventory.*;
import aztech.modern_industrialization.machines.*;
import aztech.modern_industrialization.machines.gui.MachineGuiParameters;
import dev.latvian.mods.kubejs.item.ItemPredicate;
import dev.latvian.mods.kubejs.script.data.VirtualDataPack;
import host.Launcher;
import icu.kudikan.mi_oversize_hatch.util.IItemStackMultiplierAccessor;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.client.gui.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class JobsTest {
    static final Item STONE = item("stone", 64), PEARL = item("pearl", 16);
    final MachineBlockEntity hatch = hatch(false);
    final List<Slot> slots = hatch.createMenuSlots();
    final Slot upgrades = slots.getLast();
    @TempDir
    Path dir;

    static Item item(String name, int maxStackSize) {
        return BuiltInRegistries.ITEM.register(MI.id(name), new Item(new Item.Properties().stacksTo(maxStackSize)));
    }

    static MachineBlockEntity hatch(boolean itemFluid) {
        var inventory = new MIInventory(List.of(new ConfigurableItemStack(), new ConfigurableItemStack()));
        var params = new MachineGuiParameters(176, 166);
        return itemFluid ? new icu.kudikan.mi_itemfluid_hatch.machines.blockentities.hatches.ItemFluidHatch(new BEP(), params, true, false, inventory)
                : new aztech.modern_industrialization.machines.blockentities.hatches.ItemHatch(new BEP(), params, true, false, inventory);
    }

    static ConfigurableItemStack stack(MachineBlockEntity hatch, int slot) {
        return hatch.getInventory().getItemStacks().get(slot);
    }

    static int multiplier(MachineBlockEntity hatch) {
        return ((IItemStackMultiplierAccessor) stack(hatch, 1)).oversize$getMultiplier();
    }

    static List<String> tooltip(ItemStack stack, boolean shift) {
        MICommonProxy.INSTANCE.shiftDown = shift;
        var event = new net.neoforged.neoforge.event.entity.player.ItemTooltipEvent(stack, new ArrayList<>());
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(event);
        return event.getToolTip().stream().map(Component::getString).toList();
    }

    @BeforeEach
    void start() throws Exception {
        Launcher.start();
        Launcher.loadDataMaps(List.of(), new VirtualDataPack());
    }

    @Test
    void modStartRegistersItemsConfigDataMapTypeAndShippedMultipliers() throws Exception {
        var items = List.of(BASIC_STACK_UPGRADE, ADVANCED_STACK_UPGRADE, TURBO_STACK_UPGRADE, HIGHLY_ADVANCED_STACK_UPGRADE, QUANTUM_STACK_UPGRADE);
        assertEquals(items, List.copyOf(MIItem.ITEM_DEFINITIONS.values()));
        assertEquals("[4 COMMON, 4 COMMON, 4 UNCOMMON, 4 RARE, 1 EPIC]", items.stream().map(i -> new ItemStack(i, 1)).map(s -> s.getMaxStackSize() + " " + s.getRarity()).toList().toString());
        assertSame(ModConfig.SPEC, Launcher.start().configs().get(net.neoforged.fml.config.ModConfig.Type.STARTUP));
        assertTrue(BuiltInRegistries.ITEM.dataMaps().containsKey(icu.kudikan.mi_oversize_hatch.api.datamaps.OversizeDataMaps.ITEM_STACK_UPGRADES));
        assertEquals(List.of(1, 8, 64, 512, 99999999), items.stream().map(i -> getStackMultiplier(i)).toList());
    }

    @Test
    void clientStartGivesConfigScreenAndUpgradePanel() throws Exception {
        var container = Launcher.start();
        assertSame(container, ((ConfigurationScreen) container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null)).mod());
        var screen = new MachineScreen(hatch);
        var graphics = new GuiGraphics();
        screen.render(graphics, screen.slots.getLast());
        assertEquals("Takes stack upgrades", ((Component) graphics.drawn.get(1)).getString());
    }

    @Test
    void dataPacksAndKubeJsSetMultipliersAndTooltipsShowThem() throws Exception {
        Path file = Files.createDirectories(dir.resolve("data/modern_industrialization/data_maps/item")).resolve("item_stack_upgrades.json");
        Files.writeString(file, "{\"values\": {\"modern_industrialization:stone\": {\"stackMultiplier\": 3}, \"modern_industrialization:basic_stack_upgrade\":"
                + " {\"stackMultiplier\": -1}, \"modern_industrialization:advanced_stack_upgrade\": {\"stackMultiplier\": 2}}}");
        Launcher.loadDataMaps(List.of(dir), new VirtualDataPack());
        assertEquals(List.of(3, 1, 2), List.of(getStackMultiplier(STONE), getStackMultiplier(BASIC_STACK_UPGRADE), getStackMultiplier(ADVANCED_STACK_UPGRADE)));
        assertEquals(List.of("Stack size multiplier: +2", "Whole stack: +6"), tooltip(new ItemStack(ADVANCED_STACK_UPGRADE, 3), true));
        assertEquals(List.of("Stack size multiplier: +2"), tooltip(new ItemStack(ADVANCED_STACK_UPGRADE, 1), true));
        assertEquals(List.of(MIText.TooltipsShiftRequired.text().getString()), tooltip(new ItemStack(ADVANCED_STACK_UPGRADE, 3), false));
        for (int multiplier : new int[] {5, -3}) {
            var kubeJs = new VirtualDataPack();
            kubeJs.getClass().getMethod("setMIStackUpgrade", ItemPredicate.class, int.class).invoke(kubeJs, (ItemPredicate) () -> List.of(PEARL, STONE), multiplier);
            Launcher.loadDataMaps(List.of(), kubeJs);
            assertEquals(Math.max(multiplier, 0), getStackMultiplier(PEARL));
            assertEquals(Math.max(multiplier, 0), getStackMultiplier(STONE));
        }
        assertEquals(List.of(), tooltip(new ItemStack(STONE, 1), true));
    }

    @Test
    void datagenWritesWhatIsCommitted() throws Exception {
        Launcher.main(new String[] {"datagen", dir.toString()});
        for (Path root : List.of(dir, Path.of("src/generated/resources"))) {
            try (var files = Files.walk(root)) {
                for (Path file : files.filter(Files::isRegularFile).toList()) {
                    Path relative = root.relativize(file);
                    assertEquals(Files.readString(dir.resolve(relative)), Files.readString(Path.of("src/generated/resources").resolve(relative)));
                }
            }
        }
    }

    @Test
    void upgradesSetTheMultiplierAndSlotsHoldItemsMaxStackTimesIt() {
        assertFalse(upgrades.mayPlace(new ItemStack(STONE, 1)));
        var quantum = new ItemStack(QUANTUM_STACK_UPGRADE, 2);
        upgrades.safeInsert(quantum);
        assertEquals(1, quantum.getCount());
        upgrades.set(new ItemStack(ADVANCED_STACK_UPGRADE, 3));
        assertEquals(25, multiplier(hatch));
        slots.get(0).safeInsert(new ItemStack(STONE, 2000));
        for (int i = 0; i < 1300; i++) {
            stack(hatch, 1).adjustCapacity(false);
        }
        slots.get(1).safeInsert(new ItemStack(PEARL, 500));
        assertEquals(List.of(1600, 300, 400), List.of(slots.get(0).getItem().getCount(), slots.get(1).getItem().getCount(), slots.get(0).getMaxStackSize(new ItemStack(PEARL, 1))));
        assertFalse(slots.get(0).mayPlace(new ItemStack(PEARL, 1)));
        assertTrue(slots.get(0).mayPlace(new ItemStack(STONE, 1)));
        upgrades.set(ItemStack.EMPTY);
        assertEquals(List.of(1, 64, 64), List.of(multiplier(hatch), stack(hatch, 0).getAdjustedCapacity(), stack(hatch, 1).getAdjustedCapacity()));
        assertFalse(slots.get(0).mayPlace(new ItemStack(STONE, 1)));
    }

    @Test
    void capacityTurnsUpToTheMultipliedFullValueAndTheScreenMeasuresAgainstIt() {
        upgrades.set(new ItemStack(BASIC_STACK_UPGRADE, 1));
        var screen = new MachineScreen(hatch);
        var graphics = new GuiGraphics();
        stack(hatch, 0).adjustCapacity(true);
        screen.render(graphics, screen.slots.getFirst());
        stack(hatch, 0).adjustCapacity(false);
        screen.render(graphics, screen.slots.getFirst());
        assertEquals(127, stack(hatch, 0).getAdjustedCapacity());
        assertEquals(List.of(Component.Style.EMPTY, MITooltips.NUMBER_TEXT), graphics.drawn.stream().filter(o -> o instanceof Component).map(o -> ((Component) o).getStyle()).toList());
        upgrades.set(new ItemStack(ADVANCED_STACK_UPGRADE, 3));
        assertEquals(List.of(127, 1600), List.of(stack(hatch, 0).getAdjustedCapacity(), stack(hatch, 1).getAdjustedCapacity()));
    }

    @Test
    void hatchSavesAndLoadsAndDropsItsUpgrades() {
        var registries = new net.minecraft.core.HolderLookup.Provider() {
        };
        upgrades.safeInsert(new ItemStack(ADVANCED_STACK_UPGRADE, 3));
        slots.get(0).safeInsert(new ItemStack(STONE, 1000));
        stack(hatch, 1).adjustCapacity(false);
        var loaded = hatch(false);
        loaded.load(hatch.save(registries), registries);
        assertEquals(List.of(25, 1000, 1600, 1599), List.of(multiplier(loaded), loaded.createMenuSlots().getFirst().getItem().getCount(),
                stack(loaded, 0).getAdjustedCapacity(), stack(loaded, 1).getAdjustedCapacity()));
        assertEquals(ADVANCED_STACK_UPGRADE.asItem(), loaded.getDrops().getFirst().getItem());
        assertEquals(3, loaded.getDrops().getFirst().getCount());
    }

    @Test
    void itemFluidHatchGetsTheUpgradeSlot() {
        var itemFluidHatch = hatch(true);
        itemFluidHatch.createMenuSlots().getLast().safeInsert(new ItemStack(ADVANCED_STACK_UPGRADE, 1));
        assertEquals(9, multiplier(itemFluidHatch));
    }
}

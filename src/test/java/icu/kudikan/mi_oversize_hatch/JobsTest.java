package icu.kudikan.mi_oversize_hatch;

import static icu.kudikan.mi_oversize_hatch.ModItems.*;
import static icu.kudikan.mi_oversize_hatch.machines.components.StackUpgradeComponent.getStackMultiplier;
import static org.junit.jupiter.api.Assertions.*;

import aztech.modern_industrialization.*;
import aztech.modern_industrialization.client.machines.gui.MachineScreen;
import aztech.modern_industrialization.inventory.*;
import aztech.modern_industrialization.machines.*;
import aztech.modern_industrialization.machines.blockentities.hatches.ItemHatch;
import aztech.modern_industrialization.machines.gui.MachineGuiParameters;
import dev.latvian.mods.kubejs.item.ItemPredicate;
import dev.latvian.mods.kubejs.script.data.VirtualDataPack;
import host.Launcher;
import icu.kudikan.mi_itemfluid_hatch.machines.blockentities.hatches.ItemFluidHatch;
import icu.kudikan.mi_oversize_hatch.util.IItemStackMultiplierAccessor;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class JobsTest {
    static final Item STONE = BuiltInRegistries.ITEM.register(ResourceLocation.parse("test:stone"), new Item(new Item.Properties()));
    static final Item PEARL = BuiltInRegistries.ITEM.register(ResourceLocation.parse("test:pearl"), new Item(new Item.Properties().stacksTo(16)));
    final MachineBlockEntity hatch = hatch(false);
    final List<Slot> slots = hatch.createMenuSlots();
    final Slot upgrades = slots.getLast();
    @TempDir
    Path dir;

    @BeforeEach
    void start() throws Exception {
        Launcher.start();
        Launcher.loadDataMaps(List.of(), new VirtualDataPack());
    }

    static MachineBlockEntity hatch(boolean itemFluid) {
        var inventory = new MIInventory(List.of(new ConfigurableItemStack(), new ConfigurableItemStack()));
        var params = new MachineGuiParameters(176, 166);
        return itemFluid ? new ItemFluidHatch(new BEP(), params, true, false, inventory) : new ItemHatch(new BEP(), params, true, false, inventory);
    }

    static ConfigurableItemStack stack(MachineBlockEntity hatch, int slot) {
        return hatch.getInventory().getItemStacks().get(slot);
    }

    static int multiplier(MachineBlockEntity hatch, int slot) {
        return ((IItemStackMultiplierAccessor) stack(hatch, slot)).oversize$getMultiplier();
    }

    static List<String> tooltip(ItemStack stack, boolean shift) {
        MICommonProxy.INSTANCE.shiftDown = shift;
        var event = new ItemTooltipEvent(stack, new ArrayList<>());
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(event);
        return event.getToolTip().stream().map(Component::getString).toList();
    }

    @Test
    void modStartRegistersItemsConfigAndDataMapTypeAndShippedMultipliers() throws Exception {
        var items = List.of(BASIC_STACK_UPGRADE, ADVANCED_STACK_UPGRADE, TURBO_STACK_UPGRADE, HIGHLY_ADVANCED_STACK_UPGRADE, QUANTUM_STACK_UPGRADE);
        assertEquals(items, List.copyOf(MIItem.ITEM_DEFINITIONS.values()));
        assertTrue(BASIC_STACK_UPGRADE.sortOrder.position() < QUANTUM_STACK_UPGRADE.sortOrder.position());
        assertEquals(List.of(4, 4, 4, 4, 1), items.stream().map(item -> new ItemStack(item, 1).getMaxStackSize()).toList());
        assertEquals(List.of(Rarity.COMMON, Rarity.COMMON, Rarity.UNCOMMON, Rarity.RARE, Rarity.EPIC), items.stream().map(item -> new ItemStack(item, 1).getRarity()).toList());
        assertSame(ModConfig.SPEC, Launcher.start().configs().get(net.neoforged.fml.config.ModConfig.Type.STARTUP));
        assertTrue(BuiltInRegistries.ITEM.dataMaps().containsKey(icu.kudikan.mi_oversize_hatch.api.datamaps.OversizeDataMaps.ITEM_STACK_UPGRADES));
        assertEquals(List.of(1, 8, 64, 512, 99999999), items.stream().map(item -> getStackMultiplier(item)).toList());
    }

    @Test
    void clientStartGivesConfigScreenAndUpgradePanel() throws Exception {
        var container = Launcher.start();
        assertSame(container, ((ConfigurationScreen) container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null)).mod());
        var screen = new MachineScreen(hatch);
        var graphics = new GuiGraphics();
        screen.render(graphics, screen.slots.getLast());
        assertEquals(List.of(MI.id("textures/gui/container/slot_atlas.png"), "Takes stack upgrades"), graphics.drawn.stream().map(o -> o instanceof Component c ? c.getString() : o).toList());
        screen.slots.getLast().safeInsert(new ItemStack(BASIC_STACK_UPGRADE, 1));
        screen.render(graphics = new GuiGraphics(), screen.slots.getLast());
        assertEquals(1, graphics.drawn.size());
    }

    @Test
    void dataPackAndKubeJsSetMultipliers() throws Exception {
        Path file = dir.resolve("data/modern_industrialization/data_maps/item/item_stack_upgrades.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, """
                {"values": {"test:stone": {"stackMultiplier": 3}, "modern_industrialization:basic_stack_upgrade": {"stackMultiplier": -1},
                  "modern_industrialization:advanced_stack_upgrade": {"stackMultiplier": 2}}}""");
        Launcher.loadDataMaps(List.of(dir), new VirtualDataPack());
        assertEquals(List.of(3, 1, 2), List.of(getStackMultiplier(STONE), getStackMultiplier(BASIC_STACK_UPGRADE), getStackMultiplier(ADVANCED_STACK_UPGRADE)));
        var kubeJs = new VirtualDataPack();
        var setMIStackUpgrade = kubeJs.getClass().getMethod("setMIStackUpgrade", ItemPredicate.class, int.class);
        setMIStackUpgrade.invoke(kubeJs, (ItemPredicate) () -> List.of(STONE, PEARL), 5);
        Launcher.loadDataMaps(List.of(), kubeJs);
        assertEquals(List.of(5, 5), List.of(getStackMultiplier(STONE), getStackMultiplier(PEARL)));
        setMIStackUpgrade.invoke(kubeJs, (ItemPredicate) () -> List.of(STONE), -3);
        Launcher.loadDataMaps(List.of(), kubeJs);
        assertEquals(0, getStackMultiplier(STONE));
        assertEquals(List.of(), tooltip(new ItemStack(STONE, 1), true));
    }

    @Test
    void tooltipShowsTheMultiplierWithShift() {
        assertEquals(List.of(MIText.TooltipsShiftRequired.text().getString()), tooltip(new ItemStack(ADVANCED_STACK_UPGRADE, 3), false));
        assertEquals(List.of("Stack size multiplier: +8", "Whole stack: +24"), tooltip(new ItemStack(ADVANCED_STACK_UPGRADE, 3), true));
        assertEquals(List.of("Stack size multiplier: +8"), tooltip(new ItemStack(ADVANCED_STACK_UPGRADE, 1), true));
        assertEquals(List.of(), tooltip(new ItemStack(PEARL, 3), true));
    }

    @Test
    void datagenWritesWhatIsCommitted() throws Exception {
        Launcher.main(new String[] {"datagen", dir.toString()});
        assertEquals(files(Path.of("src/generated/resources")), files(dir));
    }

    static Map<Path, String> files(Path root) throws Exception {
        Map<Path, String> files = new HashMap<>();
        try (var walk = Files.walk(root)) {
            for (Path file : walk.filter(Files::isRegularFile).toList()) {
                files.put(root.relativize(file), Files.readString(file));
            }
        }
        return files;
    }

    @Test
    void upgradeSlotSetsEveryItemSlotsMultiplier() {
        assertFalse(upgrades.mayPlace(new ItemStack(STONE, 1)));
        upgrades.safeInsert(new ItemStack(ADVANCED_STACK_UPGRADE, 3));
        assertEquals(List.of(25, 25), List.of(multiplier(hatch, 0), multiplier(hatch, 1)));
        upgrades.set(ItemStack.EMPTY);
        assertEquals(1, multiplier(hatch, 1));
        var quantum = new ItemStack(QUANTUM_STACK_UPGRADE, 2);
        upgrades.safeInsert(quantum);
        assertEquals(List.of(1, 1), List.of(quantum.getCount(), upgrades.getItem().getCount()));
    }

    @Test
    void itemSlotsHoldTheItemsMaxStackTimesTheMultiplier() {
        upgrades.safeInsert(new ItemStack(ADVANCED_STACK_UPGRADE, 3));
        slots.get(0).safeInsert(new ItemStack(STONE, 2000));
        for (int i = 0; i < 1300; i++) {
            stack(hatch, 1).adjustCapacity(false);
        }
        slots.get(1).safeInsert(new ItemStack(PEARL, 1000));
        assertEquals(List.of(1600, 300), List.of(slots.get(0).getItem().getCount(), slots.get(1).getItem().getCount()));
        assertTrue(slots.get(0).mayPlace(new ItemStack(STONE, 1)));
        assertFalse(slots.get(0).mayPlace(new ItemStack(PEARL, 1)));
        upgrades.set(ItemStack.EMPTY);
        assertFalse(slots.get(0).mayPlace(new ItemStack(STONE, 1)));
    }

    @Test
    void capacityTurnsUpToTheMultipliedFullValue() {
        upgrades.safeInsert(new ItemStack(BASIC_STACK_UPGRADE, 1));
        var screen = new MachineScreen(hatch);
        var graphics = new GuiGraphics();
        stack(hatch, 0).adjustCapacity(true);
        screen.render(graphics, screen.slots.getFirst());
        stack(hatch, 0).adjustCapacity(false);
        screen.render(graphics, screen.slots.getFirst());
        assertEquals(List.of(Component.Style.EMPTY, MITooltips.NUMBER_TEXT), graphics.drawn.stream().filter(o -> o instanceof Component).map(o -> ((Component) o).getStyle()).toList());
        assertEquals(127, stack(hatch, 0).getAdjustedCapacity());
        upgrades.set(new ItemStack(ADVANCED_STACK_UPGRADE, 3));
        assertEquals(List.of(127, 1600), List.of(stack(hatch, 0).getAdjustedCapacity(), stack(hatch, 1).getAdjustedCapacity()));
        upgrades.set(ItemStack.EMPTY);
        assertEquals(List.of(64, 64), List.of(stack(hatch, 0).getAdjustedCapacity(), stack(hatch, 1).getAdjustedCapacity()));
    }

    @Test
    void hatchSavesAndLoadsUpgradesAndDropsThem() {
        HolderLookup.Provider registries = new HolderLookup.Provider() {
        };
        upgrades.safeInsert(new ItemStack(ADVANCED_STACK_UPGRADE, 3));
        slots.get(0).safeInsert(new ItemStack(STONE, 1000));
        stack(hatch, 1).adjustCapacity(false);
        var loaded = hatch(false);
        loaded.load(hatch.save(registries), registries);
        assertEquals(List.of(25, 1000, 1600, 1599), List.of(multiplier(loaded, 1), loaded.createMenuSlots().getFirst().getItem().getCount(),
                stack(loaded, 0).getAdjustedCapacity(), stack(loaded, 1).getAdjustedCapacity()));
        assertEquals(List.of("3 " + ADVANCED_STACK_UPGRADE.getId()), loaded.getDrops().stream().map(s -> s.getCount() + " " + BuiltInRegistries.ITEM.getKey(s.getItem())).toList());
    }

    @Test
    void itemFluidHatchGetsTheUpgradeSlot() {
        var itemFluidHatch = hatch(true);
        itemFluidHatch.createMenuSlots().getLast().safeInsert(new ItemStack(ADVANCED_STACK_UPGRADE, 1));
        assertEquals(List.of(9, 9), List.of(multiplier(itemFluidHatch, 0), multiplier(itemFluidHatch, 1)));
    }
}

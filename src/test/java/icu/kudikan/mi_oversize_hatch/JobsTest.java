package icu.kudikan.mi_oversize_hatch;

import static icu.kudikan.mi_oversize_hatch.ModItems.*;
import static icu.kudikan.mi_oversize_hatch.machines.components.StackUpgradeComponent.getStackMultiplier;
import static org.junit.jupiter.api.Assertions.*;

import aztech.modern_industrialization.*;
import dev.latvian.mods.kubejs.item.ItemPredicate;
import dev.latvian.mods.kubejs.script.data.VirtualDataPack;
import host.Launcher;
import java.nio.file.*;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class JobsTest {
    static final Item STONE = net.minecraft.core.registries.BuiltInRegistries.ITEM.register(MI.id("stone"), new Item(new Item.Properties()));
    @TempDir
    Path dir;

    @BeforeEach
    void start() throws Exception {
        Launcher.start();
        Launcher.loadDataMaps(List.of(), new VirtualDataPack());
    }

    static List<String> tooltip(Item item, int count, boolean shift) {
        MICommonProxy.INSTANCE.shiftDown = shift;
        var event = new net.neoforged.neoforge.event.entity.player.ItemTooltipEvent(new ItemStack(item, count), new ArrayList<>());
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(event);
        return event.getToolTip().stream().map(Component::getString).toList();
    }

    @Test
    void modStartRegistersItemsConfigDataMapTypeAndShippedMultipliers() throws Exception {
        var items = List.of(BASIC_STACK_UPGRADE, ADVANCED_STACK_UPGRADE, TURBO_STACK_UPGRADE, HIGHLY_ADVANCED_STACK_UPGRADE, QUANTUM_STACK_UPGRADE);
        assertEquals(items, List.copyOf(MIItem.ITEM_DEFINITIONS.values()));
        assertEquals("[4 COMMON 1, 4 COMMON 8, 4 UNCOMMON 64, 4 RARE 512, 1 EPIC 99999999]",
                items.stream().map(i -> new ItemStack(i, 1).getMaxStackSize() + " " + new ItemStack(i, 1).getRarity() + " " + getStackMultiplier(i)).toList().toString());
        assertSame(ModConfig.SPEC, Launcher.start().configs().get(net.neoforged.fml.config.ModConfig.Type.STARTUP));
    }

    @Test
    void clientStartGivesConfigScreenAndUpgradePanel() throws Exception {
        var container = Launcher.start();
        var configScreen = container.getCustomExtension(net.neoforged.neoforge.client.gui.IConfigScreenFactory.class).orElseThrow().createScreen(container, null);
        assertSame(container, ((net.neoforged.neoforge.client.gui.ConfigurationScreen) configScreen).mod());
        var inventory = new aztech.modern_industrialization.inventory.MIInventory(List.of(new aztech.modern_industrialization.inventory.ConfigurableItemStack()));
        var screen = new aztech.modern_industrialization.client.machines.gui.MachineScreen(new aztech.modern_industrialization.machines.blockentities.hatches.ItemHatch(
                new aztech.modern_industrialization.machines.BEP(), new aztech.modern_industrialization.machines.gui.MachineGuiParameters(176, 166), true, false, inventory));
        var graphics = new net.minecraft.client.gui.GuiGraphics();
        screen.render(graphics, screen.slots.getLast());
        assertEquals("Takes stack upgrades", ((Component) graphics.drawn.get(1)).getString());
    }

    @Test
    void dataPacksAndKubeJsSetMultipliersThatTooltipsShow() throws Exception {
        Path file = Files.createDirectories(dir.resolve("data/modern_industrialization/data_maps/item")).resolve("item_stack_upgrades.json");
        Files.writeString(file, """
                {"values": {"modern_industrialization:stone": {"stackMultiplier": 3},
                "modern_industrialization:basic_stack_upgrade": {"stackMultiplier": -1}, "modern_industrialization:advanced_stack_upgrade": {"stackMultiplier": 2}}}""");
        Launcher.loadDataMaps(List.of(dir), new VirtualDataPack());
        assertEquals(List.of(3, 1, 2), List.of(getStackMultiplier(STONE), getStackMultiplier(BASIC_STACK_UPGRADE), getStackMultiplier(ADVANCED_STACK_UPGRADE)));
        assertEquals(List.of("Stack size multiplier: +2", "Whole stack: +6"), tooltip(ADVANCED_STACK_UPGRADE.asItem(), 3, true));
        assertEquals(List.of("Stack size multiplier: +3"), tooltip(STONE, 1, true));
        assertEquals(List.of(MIText.TooltipsShiftRequired.text().getString()), tooltip(STONE, 3, false));
        for (int multiplier : new int[] {5, -5}) {
            var kubeJs = new VirtualDataPack();
            kubeJs.getClass().getMethod("setMIStackUpgrade", ItemPredicate.class, int.class).invoke(kubeJs, (ItemPredicate) () -> List.of(STONE, QUANTUM_STACK_UPGRADE.asItem()), multiplier);
            Launcher.loadDataMaps(List.of(), kubeJs);
            assertEquals(List.of(Math.max(multiplier, 0), Math.max(multiplier, 0)), List.of(getStackMultiplier(STONE), getStackMultiplier(QUANTUM_STACK_UPGRADE)));
        }
        assertEquals(List.of(), tooltip(STONE, 1, true));
    }

    @Test
    void datagenWritesWhatIsCommitted() throws Exception {
        Launcher.main(new String[] {"datagen", dir.toString()});
        Path committed = Path.of("src/generated/resources");
        try (var files = Files.walk(dir)) {
            for (Path file : files.filter(Files::isRegularFile).toList()) {
                assertEquals(Files.readString(file), Files.readString(committed.resolve(dir.relativize(file).toString())));
            }
        }
        try (var files = Files.walk(committed)) {
            assertEquals(7, files.filter(Files::isRegularFile).count());
        }
    }
}

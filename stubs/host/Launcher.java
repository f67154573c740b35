// Stand-in for the host's start: what NeoForge does when single player starts, or its datagen run.
package host;

import aztech.modern_industrialization.MIItem;
import com.google.gson.*;
import dev.latvian.mods.kubejs.script.data.VirtualDataPack;
import icu.kudikan.mi_oversize_hatch.*;
import icu.kudikan.mi_oversize_hatch.machines.components.StackUpgradeComponent;
import java.io.IOException;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.*;

public class Launcher {
    private static ModContainer container;

    /** Arguments: the data pack folders to load, or "datagen" and the folder to write into. */
    public static void main(String[] args) throws IOException {
        List<Path> words = Arrays.stream(String.join(" ", args).split(" ")).filter(w -> !w.isBlank()).map(Path::of).toList();
        if (!words.isEmpty() && words.getFirst().toString().equals("datagen")) {
            net.minecraft.data.DataGenerator generator = new net.minecraft.data.DataGenerator(words.get(1));
            start().getEventBus().post(new net.neoforged.neoforge.data.event.GatherDataEvent(generator));
            generator.run();
            System.out.println("Datagen wrote into " + words.get(1).toAbsolutePath());
            return;
        }
        start();
        loadDataMaps(words, new VirtualDataPack());
        MIItem.ITEM_DEFINITIONS.values().forEach(item -> System.out.printf("%s: stack size %d, %s, multiplier %d%n", item.getId(), new ItemStack(item, 1).getMaxStackSize(),
                new ItemStack(item, 1).getRarity(), StackUpgradeComponent.getStackMultiplier(item)));
    }

    /** Once: constructs the entry points with the mod's container active, registers the data map types and loads the mod's lang file. */
    public static synchronized ModContainer start() throws IOException {
        if (container == null) {
            container = new ModContainer(net.neoforged.bus.api.BusBuilder.builder().build());
            ModLoadingContext.get().setActiveContainer(container);
            new MIOversizeHatch(container.getEventBus(), container, net.neoforged.api.distmarker.Dist.CLIENT);
            new ModClient(container);
            ModLoadingContext.get().setActiveContainer(null);
            container.getEventBus().post(new net.neoforged.neoforge.registries.datamaps.RegisterDataMapTypesEvent());
            for (JsonElement lang : read("assets/" + MIOversizeHatch.MODID + "/lang/en_us.json")) {
                lang.getAsJsonObject().entrySet().forEach(entry -> Component.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
            }
        }
        return container;
    }

    private static List<JsonElement> read(String resource) throws IOException {
        List<JsonElement> files = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources(resource))) files.add(JsonParser.parseString(new String(url.openStream().readAllBytes())));
        return files;
    }

    /**
     * Loads each registered data map from the mods' data on the class path, then the data pack folders, then
     * the KubeJS virtual data pack; a later source overrides an earlier one. An entry that the codec rejects
     * is skipped with an error, and the rest of its file still loads.
     */
    public static void loadDataMaps(List<Path> dataPacks, VirtualDataPack kubeJs) throws IOException {
        for (Registry<?> registry : List.of(BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK)) {
            for (var dataMap : registry.dataMaps().entrySet()) {
                ResourceLocation file = dataMap.getKey().file();
                String path = "data/" + file.getNamespace() + "/" + file.getPath() + ".json";
                List<JsonElement> sources = read(path);
                for (Path pack : dataPacks) {
                    if (Files.exists(pack.resolve(path))) sources.add(JsonParser.parseString(Files.readString(pack.resolve(path))));
                }
                Optional.ofNullable(kubeJs.files.get(file)).ifPresent(sources::add);
                dataMap.getValue().clear();
                sources.forEach(source -> source.getAsJsonObject().getAsJsonObject("values").entrySet().forEach(entry -> {
                    try {
                        dataMap.getValue().put(ResourceLocation.parse(entry.getKey()), dataMap.getKey().codec().decode(entry.getValue()));
                    } catch (RuntimeException e) {
                        System.err.println("Skipped " + entry.getKey() + " in data map " + dataMap.getKey().id() + ": " + e.getMessage());
                    }
                }));
            }
        }
    }
}

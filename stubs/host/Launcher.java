// Stand-in for the host's start: what NeoForge does when single player starts, or its datagen run.
package host;

import com.google.gson.JsonParser;
import dev.latvian.mods.kubejs.script.data.VirtualDataPack;
import icu.kudikan.mi_oversize_hatch.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.*;

public class Launcher {
    private static ModContainer container;

    /** Arguments: the data pack folders to load, or "datagen" and the folder to write into. */
    public static void main(String[] args) throws Exception {
        List<Path> words = Arrays.stream(String.join(" ", args).split(" ")).filter(w -> !w.isBlank()).map(Path::of).toList();
        if (words.size() == 2 && words.getFirst().toString().equals("datagen")) {
            var generator = new net.minecraft.data.DataGenerator(words.get(1));
            start().getEventBus().post(new net.neoforged.neoforge.data.event.GatherDataEvent(generator));
            generator.run();
            System.out.println("Datagen wrote into " + words.get(1));
            return;
        }
        start();
        loadDataMaps(words, new VirtualDataPack());
        for (var item : aztech.modern_industrialization.MIItem.ITEM_DEFINITIONS.values()) {
            var stack = new net.minecraft.world.item.ItemStack(item, 1);
            System.out.printf("%s: stack size %d, %s, multiplier %d%n", item.getId(), stack.getMaxStackSize(), stack.getRarity(),
                    icu.kudikan.mi_oversize_hatch.machines.components.StackUpgradeComponent.getStackMultiplier(item));
        }
    }

    /** Once: constructs the entry points with the mod's container active, registers the data map types and loads the lang file. */
    public static synchronized ModContainer start() throws Exception {
        if (container == null) {
            container = new ModContainer(net.neoforged.bus.api.BusBuilder.builder().build());
            ModLoadingContext.get().setActiveContainer(container);
            new MIOversizeHatch(container.getEventBus(), container, net.neoforged.api.distmarker.Dist.CLIENT);
            new ModClient(container);
            ModLoadingContext.get().setActiveContainer(null);
            container.getEventBus().post(new net.neoforged.neoforge.registries.datamaps.RegisterDataMapTypesEvent());
            for (String lang : read("assets/" + MIOversizeHatch.MODID + "/lang/en_us.json")) {
                JsonParser.parseString(lang).getAsJsonObject().asMap().forEach((key, text) -> net.minecraft.network.chat.Component.LANGUAGE.put(key, text.getAsString()));
            }
        }
        return container;
    }

    static List<String> read(String resource) throws Exception {
        List<String> files = new ArrayList<>();
        for (var url : Collections.list(ClassLoader.getSystemResources(resource))) files.add(new String(url.openStream().readAllBytes()));
        return files;
    }

    /**
     * Loads each registered item data map from the mods' data, then the data pack folders, then the KubeJS
     * virtual data pack; a later entry overrides an earlier one. An entry that the codec rejects is skipped
     * with an error, and the rest of its file still loads.
     */
    public static void loadDataMaps(List<Path> dataPacks, VirtualDataPack kubeJs) throws Exception {
        for (var dataMap : net.minecraft.core.registries.BuiltInRegistries.ITEM.dataMaps.entrySet()) {
            ResourceLocation file = dataMap.getKey().file();
            String path = "data/" + file.getNamespace() + "/" + file.getPath() + ".json";
            List<String> sources = read(path);
            for (Path pack : dataPacks) {
                if (Files.exists(pack.resolve(path))) sources.add(Files.readString(pack.resolve(path)));
            }
            Optional.ofNullable(kubeJs.files.get(file)).ifPresent(json -> sources.add(json.toString()));
            dataMap.getValue().clear();
            sources.forEach(source -> JsonParser.parseString(source).getAsJsonObject().getAsJsonObject("values").asMap().forEach((id, value) -> {
                try {
                    dataMap.getValue().put(ResourceLocation.parse(id), dataMap.getKey().codec().decode(value));
                } catch (RuntimeException e) {
                    System.err.println("Skipped " + id + " in data map " + dataMap.getKey().id() + ": " + e.getMessage());
                }
            }));
        }
    }
}

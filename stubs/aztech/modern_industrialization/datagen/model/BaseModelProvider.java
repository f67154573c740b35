// Stand-in for MI's model provider base, on NeoForge's block state provider; it writes item models.
package aztech.modern_industrialization.datagen.model;

import java.util.*;
import net.minecraft.data.*;
import net.neoforged.neoforge.client.model.generators.ModelBuilder;

public abstract class BaseModelProvider implements DataGenerator.Provider {
    private final PackOutput output;
    private final Models itemModels = new Models(new TreeMap<>());

    public BaseModelProvider(PackOutput output, Object fileHelper) { this.output = output; }
    protected abstract void registerStatesAndModels();
    public Models models() { return new Models(new HashMap<>()); }
    public Models itemModels() { return itemModels; }
    public void simpleBlockWithItem(net.minecraft.world.level.block.Block block, ModelBuilder<?> model) {
    }

    public void run() {
        registerStatesAndModels();
        itemModels.builders.forEach((path, model) -> DataGenerator.Provider.save(model.json, output.json("assets", "models/item", "modern_industrialization:" + path)));
    }

    public static class Model extends ModelBuilder<Model> {
    }

    public record Models(Map<String, Model> builders) {
        public Model getBuilder(String path) { return builders.computeIfAbsent(path, p -> new Model()); }

        public void basicItem(net.minecraft.world.item.Item item) {
            String path = net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(item).getPath();
            getBuilder(path).json.add("parent", new com.google.gson.JsonPrimitive("minecraft:item/generated"));
            getBuilder(path).json.add("textures", com.google.gson.JsonParser.parseString("{\"layer0\":\"modern_industrialization:item/" + path + "\"}"));
        }
    }
}

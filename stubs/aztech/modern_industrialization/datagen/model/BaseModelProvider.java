// Stand-in for MI's model provider base, on NeoForge's block state provider.
package aztech.modern_industrialization.datagen.model;

import com.google.gson.JsonParser;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.model.generators.ModelBuilder;

public abstract class BaseModelProvider implements DataGenerator.Provider {
    private final PackOutput output;
    private final Models blockModels = new Models("block/", new HashMap<>());
    private final Models itemModels = new Models("item/", new HashMap<>());

    public BaseModelProvider(PackOutput output, net.neoforged.neoforge.common.data.ExistingFileHelper fileHelper) { this.output = output; }
    protected abstract void registerStatesAndModels();
    public Models models() { return blockModels; }
    public Models itemModels() { return itemModels; }

    public void simpleBlockWithItem(net.minecraft.world.level.block.Block block, ModelBuilder<?> model) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        DataGenerator.Provider.save(JsonParser.parseString("{variants:{'':{model:'" + model.location + "'}}}"), output.json("assets", "blockstates", id));
        itemModels.getBuilder(id.getPath()).json.addProperty("parent", model.location.toString());
    }

    public void run() {
        registerStatesAndModels();
        for (Models models : List.of(blockModels, itemModels)) {
            models.builders.values().forEach(model -> DataGenerator.Provider.save(model.toJson(), output.json("assets", "models", model.location)));
        }
    }

    public static class Model extends ModelBuilder<Model> {
        Model(ResourceLocation location) { super(location); }
    }

    /** The models of one folder, under MI's namespace. */
    public record Models(String folder, Map<ResourceLocation, Model> builders) {
        public Model getBuilder(String path) { return builders.computeIfAbsent(aztech.modern_industrialization.MI.id(folder + path), Model::new); }

        public void basicItem(net.minecraft.world.item.Item item) {
            ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
            getBuilder(id.getPath()).json.add("textures", JsonParser.parseString("{layer0:'" + id.getNamespace() + ":item/" + id.getPath() + "'}"));
            getBuilder(id.getPath()).json.addProperty("parent", "minecraft:item/generated");
        }
    }
}

// Stand-in for MI; it writes item models.
package aztech.modern_industrialization.datagen.model;

import net.minecraft.data.*;

public abstract class BaseModelProvider implements DataGenerator.Provider {
    private final PackOutput output;

    public BaseModelProvider(PackOutput output, Object fileHelper) { this.output = output; }
    protected abstract void registerStatesAndModels();
    public void run() { registerStatesAndModels(); }
    public BaseModelProvider models() { return this; }
    public BaseModelProvider itemModels() { return this; }
    public Model getBuilder(String path) { return new Model(); }
    /**
     * Writes nothing in this stub, unlike NeoForge's, which writes a block state and an item
     * model.
     */
    public void simpleBlockWithItem(net.minecraft.world.level.block.Block block, Model model) {
    }

    public void basicItem(net.minecraft.world.item.Item item) {
        var id = net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(item);
        DataGenerator.Provider.save("{\"parent\":\"minecraft:item/generated\",\"textures\":{\"layer0\":\"" + id.getNamespace() + ":item/" + id.getPath() + "\"}}",
                output.json("assets", "models/item", id));
    }

    public static class Model extends net.neoforged.neoforge.client.model.generators.ModelBuilder<Model> {
    }
}

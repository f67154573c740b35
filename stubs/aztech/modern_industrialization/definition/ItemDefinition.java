// Stand-in for MI.
package aztech.modern_industrialization.definition;

import net.minecraft.world.item.Item;

public record ItemDefinition<T extends Item>(String getEnglishName, String id, T asItem) implements net.minecraft.world.level.ItemLike {
    public static final java.util.function.BiConsumer<Item, aztech.modern_industrialization.datagen.model.BaseModelProvider> modelGenerator = (item, models) -> models.basicItem(item);

    public net.minecraft.resources.ResourceLocation getId() { return aztech.modern_industrialization.MI.id(id); }
}

// Stand-in for MI's item definition.
package aztech.modern_industrialization.definition;

import aztech.modern_industrialization.datagen.model.BaseModelProvider;
import aztech.modern_industrialization.items.SortOrder;
import net.minecraft.world.item.Item;

public class ItemDefinition<T extends Item> implements net.minecraft.world.level.ItemLike {
    private final String englishName;
    private final String id;
    private final T item;
    public final SortOrder sortOrder;
    public final java.util.function.BiConsumer<Item, BaseModelProvider.Models> modelGenerator = (item, models) -> models.basicItem(item);

    public ItemDefinition(String englishName, String id, T item, SortOrder sortOrder) {
        this.englishName = englishName;
        this.id = id;
        this.item = item;
        this.sortOrder = sortOrder;
    }

    public String id() { return id; }
    public net.minecraft.resources.ResourceLocation getId() { return aztech.modern_industrialization.MI.id(id); }
    public String getEnglishName() { return englishName; }
    public T asItem() { return item; }
}

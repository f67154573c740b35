// Stand-in for MI.
package aztech.modern_industrialization;

import aztech.modern_industrialization.definition.ItemDefinition;
import java.util.*;
import net.minecraft.world.item.Item;

public class MIItem {
    public static final Map<net.minecraft.resources.ResourceLocation, ItemDefinition<?>> ITEM_DEFINITIONS = new LinkedHashMap<>();

    /**
     * sortOrder is ignored in this stub, while MI uses it to order its items.
     */
    public static <T extends Item> ItemDefinition<T> item(String englishName, String path, java.util.function.Function<Item.Properties, T> factory, aztech.modern_industrialization.items.SortOrder sortOrder) {
        var definition = new ItemDefinition<>(englishName, path, net.minecraft.core.registries.BuiltInRegistries.ITEM.register(MI.id(path), factory.apply(new Item.Properties())));
        ITEM_DEFINITIONS.put(definition.getId(), definition);
        return definition;
    }
}

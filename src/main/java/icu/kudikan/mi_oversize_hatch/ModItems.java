/*
 * Declares the stack-upgrade items through MIItem. Each static field registers when the class is
 * first initialized, and every overload funnels into the four-argument method, which fills in the
 * stack size and rarity.
 */
package icu.kudikan.mi_oversize_hatch;

import aztech.modern_industrialization.MIItem;
import aztech.modern_industrialization.definition.ItemDefinition;
import aztech.modern_industrialization.items.SortOrder;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ModItems {
    public static final ItemDefinition<Item> BASIC_STACK_UPGRADE = register("Basic Stack Upgrade", "basic_stack_upgrade");
    public static final ItemDefinition<Item> ADVANCED_STACK_UPGRADE = register("Advanced Stack Upgrade", "advanced_stack_upgrade");
    public static final ItemDefinition<Item> TURBO_STACK_UPGRADE = register("Turbo Stack Upgrade", "turbo_stack_upgrade", Rarity.UNCOMMON);
    public static final ItemDefinition<Item> HIGHLY_ADVANCED_STACK_UPGRADE = register("Highly Advanced Stack Upgrade",
            "highly_advanced_stack_upgrade", Rarity.RARE);
    /**
     * Unlike the others, this item stacks to 1 instead of the default 4.
     */
    public static final ItemDefinition<Item> QUANTUM_STACK_UPGRADE = register("Quantum Stack Upgrade", "quantum_stack_upgrade", 1, Rarity.EPIC);

    public static void init() {
    }

    /**
     * Defaults are a stack size of 4 and common rarity.
     */
    public static ItemDefinition<Item> register(String englishName, String path) {
        return register(englishName, path, 4, Rarity.COMMON);
    }

    public static ItemDefinition<Item> register(String englishName, String path, Rarity rarity) {
        return register(englishName, path, 4, rarity);
    }

    public static ItemDefinition<Item> register(String englishName, String path, int maxStackSize) {
        return register(englishName, path, maxStackSize, Rarity.COMMON);
    }

    public static ItemDefinition<Item> register(String englishName, String path, int maxStackSize, Rarity rarity) {
        // Stack size and rarity are applied to the item properties, and each call draws
        // SortOrder.ITEMS_ORDERED.next(), so the calls are made in field declaration order.
        return MIItem.item(englishName, path, p -> new Item(p.stacksTo(maxStackSize).rarity(rarity)), SortOrder.ITEMS_ORDERED.next());
    }
}

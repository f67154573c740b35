// Stand-in for MI.
package aztech.modern_industrialization.items;

public class SortOrder {
    public static final SortOrder ITEMS_ORDERED = new SortOrder();

    public SortOrder next() { return this; }
}

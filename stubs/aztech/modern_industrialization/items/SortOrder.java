// Stand-in for MI's item sort order.
package aztech.modern_industrialization.items;

public record SortOrder(int position) {
    private static int last;
    public static final SortOrder ITEMS_ORDERED = new SortOrder(0);

    public SortOrder next() { return new SortOrder(position + ++last); }
}

// Stand-in for MI.
package aztech.modern_industrialization;

public class MI {
    public static final String ID = "modern_industrialization";

    public static net.minecraft.resources.ResourceLocation id(String path) { return net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(ID, path); }
}

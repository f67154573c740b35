// Stand-in for MI's main class.
package aztech.modern_industrialization;

import net.minecraft.resources.ResourceLocation;

public final class MI {
    public static final String ID = "modern_industrialization";

    public static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath(ID, path); }
}

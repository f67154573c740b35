// Stand-in for Minecraft's datagen output folder.
package net.minecraft.data;

public record PackOutput(java.nio.file.Path getOutputFolder) {
    /** The file {@code <pack>/<namespace>/<kind>/<path>.json}; pack is "data" or "assets". */
    public java.nio.file.Path json(String pack, String kind, net.minecraft.resources.ResourceLocation id) {
        return getOutputFolder.resolve(pack + "/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json");
    }
}

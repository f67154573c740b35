// Stand-in for Minecraft.
package net.minecraft.data;

public record PackOutput(java.nio.file.Path getOutputFolder) {
    public java.nio.file.Path json(String pack, String kind, Object id) {
        String[] location = id.toString().split(":");
        return getOutputFolder.resolve(pack + "/" + location[0] + "/" + kind + "/" + location[1] + ".json");
    }
}

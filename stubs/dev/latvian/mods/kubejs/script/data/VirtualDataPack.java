// Stand-in for KubeJS's virtual data pack: keeps the files that data generation scripts make.
package dev.latvian.mods.kubejs.script.data;

import net.minecraft.resources.ResourceLocation;

public class VirtualDataPack implements dev.latvian.mods.kubejs.generator.KubeDataGenerator {
    public final java.util.Map<ResourceLocation, com.google.gson.JsonElement> files = new java.util.HashMap<>();

    public void json(ResourceLocation id, com.google.gson.JsonElement json) { files.put(id, json); }
}

// Stand-in for KubeJS's virtual data pack.
package dev.latvian.mods.kubejs.script.data;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class VirtualDataPack implements dev.latvian.mods.kubejs.generator.KubeDataGenerator {
    public final Map<ResourceLocation, com.google.gson.JsonElement> files = new HashMap<>();

    @Override public void json(ResourceLocation id, com.google.gson.JsonElement json) { files.put(id, json); }
}

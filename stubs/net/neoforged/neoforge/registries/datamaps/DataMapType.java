// Stand-in for NeoForge.
package net.neoforged.neoforge.registries.datamaps;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public record DataMapType<R, T>(ResourceLocation id, Registry<R> registryKey, Codec<T> codec) {
    public static <R, T> DataMapType<R, T> builder(ResourceLocation id, Registry<R> registryKey, Codec<T> codec) { return new DataMapType<>(id, registryKey, codec); }
    /**
     * The network codec and mandatory flag are ignored here.
     */
    public DataMapType<R, T> synced(Codec<T> networkCodec, boolean mandatory) { return this; }
    public DataMapType<R, T> build() { return this; }
    public String file() { return "data/" + id.getNamespace() + "/data_maps/" + registryKey.name + "/" + id.getPath() + ".json"; }
}

// Stand-in for Minecraft.
package net.minecraft.util;

public class ExtraCodecs {
    public static final com.mojang.serialization.Codec<Integer> NON_NEGATIVE_INT = com.mojang.serialization.Codec.of(com.google.gson.JsonPrimitive::new, json -> {
        // Throws here, where Minecraft gives an error result.
        if (json.getAsInt() < 0) throw new IllegalArgumentException("Value must be non-negative: " + json);
        return json.getAsInt();
    });
}

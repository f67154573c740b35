// Stand-in for Minecraft's ExtraCodecs.
package net.minecraft.util;

import com.google.gson.*;

public class ExtraCodecs {
    public static final com.mojang.serialization.Codec<Integer> NON_NEGATIVE_INT = com.mojang.serialization.Codec.of(JsonPrimitive::new, json -> {
        if (json.getAsInt() < 0) throw new JsonParseException("Value must be non-negative: " + json);
        return json.getAsInt();
    });
}

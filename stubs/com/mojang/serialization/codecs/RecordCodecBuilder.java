// Stand-in for DataFixerUpper.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import java.util.function.Function;

public class RecordCodecBuilder<O> {
    public static <O> Codec<O> create(Function<RecordCodecBuilder<O>, Codec<O>> builder) { return builder.apply(new RecordCodecBuilder<>()); }
    /**
     * Groups only one field here; DataFixerUpper groups many.
     */
    public <F> Group<O, F> group(Codec.Field<F> field) { return new Group<>(field); }

    public record Group<O, F>(Codec.Field<F> field) {
        public Codec<O> apply(RecordCodecBuilder<O> instance, Function<F, O> constructor) {
            return Codec.of(value -> {
                var json = new com.google.gson.JsonObject();
                json.add(field.name(), field.codec().encode(field.getter().apply(value)));
                return json;
            }, json -> constructor.apply(field.codec().decode(json.getAsJsonObject().get(field.name()))));
        }
    }
}

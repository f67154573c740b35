// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.function.Function;

public interface Codec<A> {
    /**
     * Encodes straight to JSON, unlike DataFixerUpper, which goes through DynamicOps.
     */
    JsonElement encode(A value);
    A decode(JsonElement json);
    default Field<A> fieldOf(String name) { return new Field<>(name, this, null); }

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            public JsonElement encode(A value) { return encoder.apply(value); }
            public A decode(JsonElement json) { return decoder.apply(json); }
        };
    }

    record Field<A>(String name, Codec<A> codec, Function<Object, A> getter) {
        public <O> Field<A> forGetter(Function<O, A> getter) { return new Field<>(name, codec, (Function<Object, A>) getter); }
    }
}

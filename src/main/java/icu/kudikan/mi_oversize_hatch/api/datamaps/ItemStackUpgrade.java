/*
 * Value stored per item in the stack-upgrade data map: a single multiplier, serialized under the
 * key stackMultiplier, which the codec rejects when negative but accepts at zero.
 */
package icu.kudikan.mi_oversize_hatch.api.datamaps;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.ExtraCodecs;

public record ItemStackUpgrade(int stackMultiplier) {

    public static final Codec<ItemStackUpgrade> CODEC = RecordCodecBuilder.create(instance -> instance
            .group(ExtraCodecs.NON_NEGATIVE_INT.fieldOf("stackMultiplier").forGetter(ItemStackUpgrade::stackMultiplier))
            .apply(instance, ItemStackUpgrade::new));

}

/*
 * Holds the mod's startup configuration: the static block builds the singleton from a
 * ConfigBuilder and only then turns that builder into SPEC.
 */
package icu.kudikan.mi_oversize_hatch;

import icu.kudikan.mi_oversize_hatch.util.ConfigBuilder;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class ModConfig {
    public static final ModConfig INSTANCE;
    public static final ModConfigSpec SPEC;

    private ModConfig(ConfigBuilder builder) {
    }

    static {
        ConfigBuilder builder = new ConfigBuilder();
        INSTANCE = new ModConfig(builder);
        SPEC = builder.build();
    }
}

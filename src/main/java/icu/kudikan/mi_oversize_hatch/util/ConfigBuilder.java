/*
 * An empty subclass of NeoForge's ModConfigSpec.Builder that adds nothing to it.
 */
package icu.kudikan.mi_oversize_hatch.util;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigBuilder extends ModConfigSpec.Builder {
}

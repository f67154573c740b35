// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
    public static class Builder {
        /**
         * Builds a spec with no values.
         */
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }
}

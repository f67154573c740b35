// Stand-in for Minecraft.
package net.minecraft.data;

import java.nio.file.*;
import java.util.*;

public record DataGenerator(PackOutput getPackOutput, List<Provider> providers) {
    public DataGenerator(Path outputFolder) { this(new PackOutput(outputFolder), new ArrayList<>()); }
    public void run() { providers.forEach(Provider::run); }

    public void addProvider(boolean run, Provider provider) {
        if (run) providers.add(provider);
    }

    public interface Provider {
        /**
         * Runs synchronously here, where Minecraft providers return a future.
         */
        void run();

        static void save(Object json, Path path) {
            try {
                Files.createDirectories(path.getParent());
                Files.writeString(path, json + "\n");
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}

// Stand-in for MI.
package aztech.modern_industrialization.datagen;

import java.util.*;
import net.minecraft.data.*;

public record AggregateDataProvider(PackOutput output, List<DataGenerator.Provider> providers) implements DataGenerator.Provider {
    /**
     * The name argument is dropped here, while MI's provider keeps it as its provider name.
     */
    public AggregateDataProvider(PackOutput output, String name) { this(output, new ArrayList<>()); }
    public void addProvider(java.util.function.Function<PackOutput, DataGenerator.Provider> factory) { providers.add(factory.apply(output)); }
    public void run() { providers.forEach(DataGenerator.Provider::run); }
}

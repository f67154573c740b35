// Stand-in for MI's machine models to generate.
package aztech.modern_industrialization.datagen.model;

public final class MachineModelsToGenerate {
    public static final java.util.Map<String, com.google.gson.JsonObject> props = new java.util.HashMap<>();
}

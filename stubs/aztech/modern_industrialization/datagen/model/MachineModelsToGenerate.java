// Stand-in for MI's machine models to generate: each machine's model properties by id.
package aztech.modern_industrialization.datagen.model;

public class MachineModelsToGenerate {
    public static final java.util.Map<String, com.google.gson.JsonObject> props = new java.util.HashMap<>();
}

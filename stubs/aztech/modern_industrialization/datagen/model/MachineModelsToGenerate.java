// Stand-in for MI.
package aztech.modern_industrialization.datagen.model;

public class MachineModelsToGenerate {
    public static final java.util.Map<String, com.google.gson.JsonObject> props = new java.util.HashMap<>();
}

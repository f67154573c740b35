// Stand-in for NeoForge.
package net.neoforged.neoforge.common.data;

import net.minecraft.data.*;

public abstract class LanguageProvider implements DataGenerator.Provider {
    private final com.google.gson.JsonObject data = new com.google.gson.JsonObject();
    private final PackOutput output;
    private final String file;

    protected LanguageProvider(PackOutput output, String modid, String locale) { this.output = output; file = modid + ":" + locale; }
    protected abstract void addTranslations();

    /**
     * A repeated key overwrites here, where NeoForge throws on duplicates.
     */
    public void add(String key, String value) { data.addProperty(key, value); }

    public void run() {
        addTranslations();
        DataGenerator.Provider.save(data, output.json("assets", "lang", file));
    }
}

/*
 * Client datagen step: adds the mod's model provider, writing to the generator's pack output, and
 * it runs only when the run flag is true.
 */
package icu.kudikan.mi_oversize_hatch.datagen;

import icu.kudikan.mi_oversize_hatch.datagen.model.MimsfModelProvider;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class MimsfDatagenClient {
    public static void configure(DataGenerator gen, ExistingFileHelper fileHelper, CompletableFuture<HolderLookup.Provider> lookupProvider, boolean run, boolean runtimeDatagen) {
        gen.addProvider(run, new MimsfModelProvider(gen.getPackOutput(), fileHelper));
    }
}

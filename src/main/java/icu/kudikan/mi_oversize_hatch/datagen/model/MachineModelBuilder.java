package icu.kudikan.mi_oversize_hatch.datagen.model;

import aztech.modern_industrialization.MI;

import com.google.gson.JsonObject;

import net.neoforged.neoforge.client.model.generators.CustomLoaderBuilder;
import net.neoforged.neoforge.client.model.generators.ModelBuilder;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * MI's machine model loader; the mod has no machines yet to write properties for.
 */
public class MachineModelBuilder<T extends ModelBuilder<T>> extends CustomLoaderBuilder<T> {
    public MachineModelBuilder(JsonObject props, T parent, ExistingFileHelper fileHelper) {
        super(MI.id("machine"), parent, fileHelper, false);
    }
}

package icu.kudikan.mi_oversize_hatch.datagen.model;

import aztech.modern_industrialization.MI;

import com.google.gson.JsonObject;

import net.neoforged.neoforge.client.model.generators.CustomLoaderBuilder;
import net.neoforged.neoforge.client.model.generators.ModelBuilder;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * MI's machine model loader, with the machine's model properties written into the model JSON.
 */
public class MachineModelBuilder<T extends ModelBuilder<T>> extends CustomLoaderBuilder<T> {
    private final JsonObject props;

    public MachineModelBuilder(JsonObject props, T parent, ExistingFileHelper fileHelper) {
        super(MI.id("machine"), parent, fileHelper, false);
        this.props = props;
    }

    @Override
    public JsonObject toJson(JsonObject json) {
        JsonObject model = super.toJson(json);
        props.asMap().forEach(model::add);
        return model;
    }
}

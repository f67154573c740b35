/*
 * Common entry point of the mod, constructed by the loader with the mod event bus. It registers
 * the startup config, makes the item definitions register, registers the stack-upgrade data map
 * type and hooks server-side data generation.
 */
package icu.kudikan.mi_oversize_hatch;

import icu.kudikan.mi_oversize_hatch.api.datamaps.OversizeDataMaps;
import icu.kudikan.mi_oversize_hatch.datagen.MimsfDatagenServer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.datamaps.RegisterDataMapTypesEvent;

@Mod(MIOversizeHatch.MODID)
public class MIOversizeHatch {
    public static final String MODID = "mi_oversize_hatch";
    
    public MIOversizeHatch(IEventBus modEventBus, ModContainer modContainer, Dist dist) {
        modContainer.registerConfig(net.neoforged.fml.config.ModConfig.Type.STARTUP, ModConfig.SPEC);

        // The empty init call triggers ModItems class initialization, so its static register calls
        // run during mod construction.
        ModItems.init();

        modEventBus.addListener(RegisterDataMapTypesEvent.class, event -> {
            event.register(OversizeDataMaps.ITEM_STACK_UPGRADES);
        });
        modEventBus.addListener(GatherDataEvent.class, event -> MimsfDatagenServer.configure(event.getGenerator(), event.getExistingFileHelper(), event.getLookupProvider(), event.includeServer(),
                false));
    }
}

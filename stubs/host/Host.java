// Stand-in for the mod loader: the mixin agent, its Mixin service and the start.
package host;

import icu.kudikan.mi_oversize_hatch.*;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import net.neoforged.fml.*;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Host extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static IMixinTransformerFactory factory;
    private static ModContainer container;

    public static void premain(String args, java.lang.instrument.Instrumentation instrumentation) throws Exception {
        System.setProperty("mixin.service", Host.class.getName());
        org.spongepowered.asm.launch.MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        // As FML does, take the mixin configs that the mods.toml files name.
        for (String toml : read("META-INF/neoforge.mods.toml")) {
            var config = java.util.regex.Pattern.compile("config\\s*=\\s*\"(.+)\"").matcher(toml);
            while (config.find()) Mixins.addConfiguration(config.group(1));
        }
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, Phase.INIT);
        gotoPhase.invoke(null, Phase.DEFAULT);
        IMixinTransformer transformer = factory.createTransformer();
        com.llamalad7.mixinextras.MixinExtrasBootstrap.init();
        instrumentation.addTransformer(new java.lang.instrument.ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> c, java.security.ProtectionDomain domain, byte[] bytes) {
                String className = name.replace('/', '.');
                return loader == null || name.matches("(org/spongepowered|org/objectweb|com/llamalad7)/.*") ? null : transformer.transformClassBytes(className, className, bytes);
            }
        });
    }

    /** Starts single player with the data pack folders given, or runs datagen into a folder. */
    public static void main(String[] args) throws Exception {
        String[] words = String.join(" ", args).trim().split(" +");
        if (words[0].equals("datagen")) {
            var generator = new net.minecraft.data.DataGenerator(Path.of(words[1]));
            start().getEventBus().post(new net.neoforged.neoforge.data.event.GatherDataEvent(generator));
            generator.run();
            System.out.println("Wrote " + words[1]);
            return;
        }
        start();
        if (!words[0].isEmpty()) loadDataMaps(words);
        for (var item : aztech.modern_industrialization.MIItem.ITEM_DEFINITIONS.values()) {
            var stack = new net.minecraft.world.item.ItemStack(item, 1);
            System.out.printf("%s: stack size %d, %s, multiplier %d%n", item.getId(), stack.getMaxStackSize(), stack.getRarity(),
                    icu.kudikan.mi_oversize_hatch.machines.components.StackUpgradeComponent.getStackMultiplier(item));
        }
    }

    /** Once: constructs the entry points, posts the mod events and loads the data maps. */
    public static synchronized ModContainer start() throws Exception {
        // This stub builds one container for this mod alone, while FML loads every mod it finds.
        if (container == null) {
            container = new ModContainer(net.neoforged.bus.api.BusBuilder.builder().build());
            ModLoadingContext.get().setActiveContainer(container);
            new MIOversizeHatch(container.getEventBus(), container, net.neoforged.api.distmarker.Dist.CLIENT);
            new ModClient(container);
            container.getEventBus().post(new net.neoforged.neoforge.registries.datamaps.RegisterDataMapTypesEvent());
            loadDataMaps();
        }
        return container;
    }

    /** As a reload does: the mods' data, then each pack's; an entry that its codec rejects is skipped. */
    public static void loadDataMaps(String... packs) throws Exception {
        for (var map : net.minecraft.core.registries.BuiltInRegistries.ITEM.dataMaps.entrySet()) {
            String file = map.getKey().file();
            List<String> files = read(file);
            for (String pack : packs) if (Files.isRegularFile(Path.of(pack, file))) files.add(Files.readString(Path.of(pack, file)));
            map.getValue().clear();
            // Later files overwrite earlier entries key by key; NeoForge's loader also reads
            // replace and remove entries, which this stub ignores.
            for (String json : files) com.google.gson.JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("values").asMap().forEach((id, value) -> {
                try {
                    map.getValue().put(net.minecraft.resources.ResourceLocation.parse(id), map.getKey().codec().decode(value));
                } catch (RuntimeException e) {
                    System.err.println("Skipped " + id + ": " + e.getMessage());
                }
            });
        }
    }

    static List<String> read(String resource) throws Exception {
        List<String> files = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources(resource))) files.add(new String(url.openStream().readAllBytes()));
        return files;
    }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory transformerFactory) factory = transformerFactory;
        super.offer(internal);
    }

    public String getName() { return "Host"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public org.spongepowered.asm.launch.platform.container.IContainerHandle getPrimaryContainer() { return new org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws java.io.IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws java.io.IOException { return getClassNode(name, transform, 0); }

    /**
     * transform is ignored here and the node always comes from the stored class file, while Mixin
     * asks for transformed bytes when it is true.
     */
    public ClassNode getClassNode(String name, boolean transform, int flags) throws java.io.IOException {
        ClassNode node = new ClassNode();
        new org.objectweb.asm.ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }

    record Key(String name) implements IPropertyKey {
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key, fallback); }
    public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(PROPERTIES.get(key), fallback); }
}

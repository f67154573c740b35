// Stand-in for KubeJS.
package dev.latvian.mods.kubejs.script.data;

public class VirtualDataPack implements dev.latvian.mods.kubejs.generator.KubeDataGenerator {
}
